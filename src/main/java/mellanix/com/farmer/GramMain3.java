/*
 * Screen that lists entries from DatabaseHelper1 for one category and opens MainDescription for a
 * tapped entry. It reads the extras grid, status and jaminkaydegrid from the launching intent. It
 * then loads getAllData1(grid + 1) into a CustomList. A click forwards the entry text, its
 * position and the same grid value. A banner ad goes into adViewContainer and loads only when
 * MainActivity.bp reports the marathishetkari purchase as not owned; onDestroy releases it.
 */
package mellanix.com.farmer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class GramMain3 extends AppCompatActivity {
    ArrayList<String> values;
    DatabaseHelper1 databaseHelper;
    ListView list;
    int gridIndex;

    int jaminKaydeGrid;
    ArrayList<String> values1;
    boolean status;
    AdView adView;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        // The banner is attached to the container before its listener is set and before any load,
        // so purchasers still get an empty banner view in the layout.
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

            // The border background is applied only after an ad loads, so a container with no ad
            // shows no border.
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
        // There is no try/catch around this check, so any exception from bp propagates out of
        // onCreate, unlike in the other two screens.
        if (!MainActivity.bp.isPurchased("com.purchase.marathishetkari")) {
            adView.loadAd();
        }

        databaseHelper = new DatabaseHelper1(this.getApplication());
        values = databaseHelper.getlist1();

        // The launching intent must carry extras; a missing int key reads as 0 and a missing
        // boolean as false.
        gridIndex = getIntent().getExtras().getInt("grid");
        status = getIntent().getExtras().getBoolean("status");
        jaminKaydeGrid = getIntent().getExtras().getInt("jaminkaydegrid");
        databaseHelper = new DatabaseHelper1(this.getApplication());
        // Queries with grid + 1, so a grid of 0 requests category 1; the result replaces values as
        // the list shown.
        values1 = databaseHelper.getAllData1(gridIndex + 1);
        list = (ListView) findViewById(R.id.list1);
        CustomList adapter = new CustomList(GramMain3.this, values1);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // ListView asks CustomList, whose ArrayAdapter base returns the string at that
                // position, so the cast yields the row's text.
                final String item = (String) list.getItemAtPosition(position);
                Intent intent = new Intent(GramMain3.this, MainDescription.class);
                intent.putExtra("position", item);
                intent.putExtra("position2", position);
                intent.putExtra("grid", gridIndex);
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
