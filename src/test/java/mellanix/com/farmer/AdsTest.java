/*
 * Drives a topic list through Screens and checks its ads. When nothing is paid for, the banner is
 * set up and the fifth row tap holds the description back until the interstitial's posted
 * callbacks run. With "remove ads" owned, neither ad is loaded. The stub ads post their callbacks
 * to the main looper, which the test idles by hand.
 */
package mellanix.com.farmer;

import static mellanix.com.farmer.Screens.follow;
import static mellanix.com.farmer.Screens.launch;
import static mellanix.com.farmer.Screens.open;
import static mellanix.com.farmer.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anjlabs.android.iab.v3.BillingProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void unpaidListShowsBannerAndAnInterstitialOnTheFifthTap() {
        MainActivity main = launch();
        Main3Activity list = open(main, main.gridView, 0, Main3Activity.class);
        // The test takes a background on the banner as the sign that ads are on.
        assertNotNull(list.adView.getBackground());

        for (int tap = 1; tap < 5; tap++) {
            open(list, list.list, 0, MainDescription.class);
        }
        // On the fifth tap, show() clears the loaded flag and nothing starts yet.
        tap(list.list, 1);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.interstitialAd.isAdLoaded());

        // Running the posted callbacks dismisses the ad, which starts the description and loads a
        // new ad.
        shadowOf(Looper.getMainLooper()).idle();
        MainDescription description = follow(list, MainDescription.class);
        assertEquals(list.list.getItemAtPosition(1), description.getIntent().getStringExtra("position"));
        assertTrue(list.interstitialAd.isAdLoaded());
    }

    @Test
    public void boughtRemoveAdsLoadsNoAd() {
        MainActivity main = launch();
        // Replaced before the list opens, so the list's ad check sees the purchase.
        MainActivity.bp = new BillingProcessor(main) {
            @Override
            public boolean isPurchased(String productId) {
                return productId.equals("com.purchase.marathishetkari");
            }
        };
        Main3Activity list = open(main, main.gridView, 0, Main3Activity.class);
        assertNull(list.adView.getBackground());
        assertFalse(list.interstitialAd.isAdLoaded());
        JaminKayde menu = open(main, main.gridView, 12, JaminKayde.class);
        assertNull(menu.adView.getBackground());
    }
}
