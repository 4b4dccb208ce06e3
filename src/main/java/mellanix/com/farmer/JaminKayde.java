/*
 * Screen listing six fixed land-law titles in a text-only Adaptor1 list under a fixed heading,
 * reusing the activity_jamin_kayde layout. Tapping a row opens Main3Activity with the row position
 * as jaminkaydegrid, grid fixed at 12 and status 2. A banner ad is added and loaded unless the
 * marathishetkari purchase is owned, and onDestroy releases it. It extends plain Activity rather
 * than AppCompatActivity, unlike the other screens here.
 */
package mellanix.com.farmer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class JaminKayde extends Activity {
    DatabaseManager databaseManager;
    ArrayList<String> values;
    DatabaseHelper1 databaseHelper;
    public static int[] icon1 = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3,
            R.drawable.icon4, R.drawable.icon5, R.drawable.icon6};
    /**
     * Six titles, so the positions sent as jaminkaydegrid run from 0 to 5; the numbers inside some
     * titles are display text only.
     */
    ArrayList<String> kaydeTitles = new ArrayList<>(Arrays.asList("महसूल विभाग ",
            "दस्तनोंदणी", " दाखले व परवाने", "4 अतिक्रमण ", "5 माहितीचा अधिकार ",
            "6 इतर कायदे"));
    ListView listView;
    TextView titleText;
    LinearLayout adContainer;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jamin_kayde);


        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        adContainer.addView(adView);

        // Set an AdListener for the AdView
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                // Ad loaded callback
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Any exception from the purchase check is swallowed, so the screen still opens with an
        // unloaded banner.
        try {
            if (!MainActivity.bp.isPurchased("com.purchase.marathishetkari")) {
                adView.loadAd();
            }
        } catch (Exception ignored) {

        }
        titleText = (TextView) findViewById(R.id.t1);
        // The heading is fixed here because this screen never reads a grid extra.
        titleText.setText("जमीन विषयी कायदे");
        listView = (ListView) findViewById(R.id.kayade);
        Adaptor1 k1 = new Adaptor1(this, kaydeTitles);
        listView.setAdapter(k1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(JaminKayde.this, Main3Activity.class);
                intent.putExtra("jaminkaydegrid", position);
                // The grid is always 12 here, so the target tells this list apart from
                // Grampanchayat's, which forwards its incoming grid value.
                intent.putExtra("grid", 12);
                // Status 2 goes with the jaminkaydegrid key, where Grampanchayat sends 3 with
                // GramGrid.
                intent.putExtra("status", 2);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
