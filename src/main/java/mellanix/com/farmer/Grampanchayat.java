/*
 * Screen showing one of two fixed lists of Marathi titles in a text-only Adaptor1 list, chosen by
 * the grid extra. A grid of 13 shows the gram panchayat titles, and any other value shows the
 * investment titles. Tapping a row opens Main3Activity with the row position as GramGrid, status 3
 * and the same grid value. The next screen therefore receives both which list was shown and which
 * row was picked. A banner ad is added and loaded unless the marathishetkari purchase is owned;
 * onDestroy releases it.
 */
package mellanix.com.farmer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class Grampanchayat extends AppCompatActivity {
    DatabaseHelper1 databaseHelper;
    public static int[] icon1 = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3,
            R.drawable.icon4, R.drawable.icon5, R.drawable.icon6};
    /**
     * Twelve titles, so positions 0 to 11 are sent as GramGrid when grid is 13.
     */
    ArrayList<String> gramTitles = new ArrayList<>(Arrays.asList("ग्रामपंचायत माहिती  ",
            "ग्रामपंचायतीचा कारभार", " ग्रामपंचायत योजना", "बचत गट ", "महाराष्ट्र शासन विभाग  ",
            "लोकसंख्येनुसार ग्रामपंचायतीची सभासद संख्या", "शेतकरी योजना ", "जिल्हा उद्योग केंद्र",
            "ई-पंचायत", "माहितीचा अधिकार ", "तलाठयांची कर्तव्ये",
            "खादी ग्रामोद्योग"));
    /**
     * Six titles, so positions 0 to 5 are sent for every grid other than 13.
     */
    ArrayList<String> investmentTitles = new ArrayList<>(Arrays.asList("गुंतवणूक", "म्युच्युअल फंड", "रिअल इस्टेट गुंतवणूक",
            "सोन्यामधील गुंतवणूक", "बँकेतील गुंतवणूक", "शेअर्सतील गुंतवणूक"));
    ListView listView;
    TextView titleText;
    int gridIndex;
    AdView adView;
    LinearLayout adContainer;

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
        // Any exception from the purchase check is swallowed, leaving the banner in the layout but
        // not loaded.
        try {
            if (!MainActivity.bp.isPurchased("com.purchase.marathishetkari")) {
                adView.loadAd();
            }
        } catch (Exception ignored) {

        }
        // A missing grid key reads as 0, which selects the investment list; the extras bundle
        // itself must exist.
        gridIndex = getIntent().getExtras().getInt("grid");


        titleText = (TextView) findViewById(R.id.t1);
        listView = (ListView) findViewById(R.id.kayade);
        // For example, grid 13 shows gramTitles under the gram panchayat heading, while grid 14 or
        // 0 shows investmentTitles.
        if (gridIndex == 13) {
            titleText.setText("ग्रामपंचायत");
            Adaptor1 k1 = new Adaptor1(this, gramTitles);
            listView.setAdapter(k1);
        } else {
            titleText.setText("शेतकऱ्यांसाठी इन्व्हेस्टमेंट टिप्स ");
            Adaptor1 k1 = new Adaptor1(this, investmentTitles);
            listView.setAdapter(k1);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(Grampanchayat.this, Main3Activity.class);
                // The position is an index into whichever list is shown, and only the grid extra
                // tells the target which list that was.
                intent.putExtra("GramGrid", position);
                // Sent as an int 3, whereas JaminKayde sends 2 to the same activity.
                intent.putExtra("status", 3);
                intent.putExtra("grid", gridIndex);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
