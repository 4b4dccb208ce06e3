/*
 * Shows a list of entries read through DatabaseHelper1 and opens MainDescription for the tapped
 * entry. The launching intent's "grid", "status", "jaminkaydegrid" and "GramGrid" extras choose
 * the title and the query. onCreate builds a banner and an interstitial from com.facebook.ads and
 * loads both only when MainActivity.bp.isPurchased reports the product as not bought. It then
 * makes sure farm1.sqlite exists before any query runs. Status 1 lists getAllData1 rows, status 2
 * lists kaydeData rows, and status 3 lists gramData or investdata rows depending on the grid. The
 * installed click listener counts taps in adClickCount and routes every fifth tap through the
 * interstitial before the description opens.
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
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Main3Activity extends Activity{

    TextView titleView;
    /**
     * Replaced several times during onCreate: once in setDatabase, again with the application
     * context, and once more in each list branch; queries always use the latest instance.
     */
    DatabaseHelper1 db1;
    ListView list;
    /**
     * Titles indexed directly by gridIndex, read from getlist1.
     */
    ArrayList<String> values;
    /**
     * Rows shown in the list, filled by whichever query the status branch picks.
     */
    ArrayList<String> values1;
    /**
     * Copied from the intent extras; Bundle.getInt yields 0 for a missing key, so an absent
     * "status" matches no branch and the list gets no adapter.
     */
    int gridIndex, status, jaminKaydeGrid,gramGrid;
    LinearLayout adContainer;
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Starts at 0, rises by one per list tap and is set back to 0 on the fifth, whether or not an
     * ad was shown.
     */
    int adClickCount;
    DatabaseManager databaseManager;

    /**
     * Ensures farm1.sqlite is present under the app's database directory before onCreate reads
     * from it; an existing file is left as is and never copied over.
     */
    private void setDatabase() {
        databaseManager = new DatabaseManager(this);
        db1 = new DatabaseHelper1(this);
        // Resolves the file path only; the existence check below decides whether any copy happens.
        File database = getApplicationContext().getDatabasePath("farm1.sqlite");

        if(!database.exists()) {
            // Database does not exist so copy it from assets here
            db1.getReadableDatabase();
            // The helper is opened once and closed again before copyDataBase runs, so the helper
            // holds no open handle on the file while the copy happens.
            db1.close();
            try {
                if (!databaseManager.copyDataBase()) {
                    return;
                }
            } catch (IOException e) {
                // A failed copy is only printed; onCreate goes on and queries whatever database is
                // present.
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Created before the purchase check so that onDestroy and the click listeners always have
        // a non-null object, even when no ad is ever loaded.
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");

        AdSettings.addTestDevice("HASHED ID");
        adView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // activity_main3 must provide adViewContainer as a LinearLayout, or the cast throws; the
        // banner is added to it before any load is requested.
        adContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        adContainer.addView(adView);
        // Only a successful banner load has an effect: it gives the banner the banner_border
        // background, and the other callbacks do nothing.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                adView.setBackgroundResource(R.drawable.banner_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Any exception from the purchase check or from either loadAd call is swallowed; in that
        // case one or both ads stay unloaded and isAdLoaded later reports false.
        try {
            if (!MainActivity.bp.isPurchased("com.purchase.marathishetkari")) {
                interstitialAd.loadAd();
                adView.loadAd();
            }
        } catch (Exception e) {
        }


        // Must run before the queries below so that the database file exists when DatabaseHelper1
        // reads it.
        setDatabase();

        db1 = new DatabaseHelper1(getApplication());
        values = db1.getlist1();
        // getExtras() must return a bundle, because each of these four reads dereferences it; a
        // missing key simply reads as 0.
        gridIndex = getIntent().getExtras().getInt("grid");
        status = getIntent().getExtras().getInt("status");
        jaminKaydeGrid = getIntent().getExtras().getInt("jaminkaydegrid");
        gramGrid = getIntent().getExtras().getInt("GramGrid");


        titleView = (TextView) findViewById(R.id.t1);
        // Grids 11, 13 and 14 get a blank title; every other grid indexes values, so for example
        // gridIndex 2 shows values.get(2), and gridIndex must be below values.size().
        if (gridIndex == 11 || gridIndex == 13 || gridIndex == 14) {
            titleView.setText("");
        } else {
            titleView.setText(values.get(gridIndex));
        }

        if (status == 1) {

            // Grids 15 to 19 are shifted down by four, so 15 queries getAllData1(11); any other
            // grid is shifted up by one, so gridIndex 3 queries getAllData1(4).
            if (gridIndex == 15 || gridIndex == 16 || gridIndex == 17 || gridIndex == 18 || gridIndex == 19) {
                db1 = new DatabaseHelper1(getApplication());
                values1 = db1.getAllData1(gridIndex - 4);
            } else {
                db1 = new DatabaseHelper1(getApplication());
                values1 = db1.getAllData1(gridIndex + 1);
            }

            list = (ListView) findViewById(R.id.list1);

            // CustomList renders values1 in list1; the click handler below reads the same rows
            // back through getItemAtPosition.
            CustomList adapter = new CustomList(Main3Activity.this, values1);
            list.setAdapter(adapter);


            // adClickCount is a field of the activity, so taps add up across different items until
            // the fifth resets it, whether or not an interstitial was loaded to show.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // i is final so that the dismissal listener created on a fifth tap can open that
                // tap's row later.
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                    adClickCount++;

                    // On the fifth tap an interstitial is shown if loaded; the description opens once it is dismissed
                    if (adClickCount == 5) {

                        if (interstitialAd.isAdLoaded()) {
                            // When the ad is shown, the description is not opened here; it is
                            // deferred until the interstitial is dismissed.
                            interstitialAd.show();
                            adClickCount = 0;
                        } else {
                            adClickCount = 0;
                            // In this branch "position" carries the tapped row's text, "position2"
                            // its index and "grid" the incoming gridIndex.
                            String position = (String) list.getItemAtPosition(i);
                            Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                            intent.putExtra("position", position);
                            intent.putExtra("position2", i);
                            intent.putExtra("grid", gridIndex);
                            startActivity(intent);
                        }

                        // Installed on every fifth tap, even when the ad was not loaded, and each
                        // call replaces the previous listener, so a later dismissal opens the row
                        // from the most recent fifth tap.
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                                String position = (String) list.getItemAtPosition(i);
                                Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                intent.putExtra("position", position);
                                intent.putExtra("position2", i);
                                intent.putExtra("grid", gridIndex);
                                // Opening the description before reloading keeps the tapped row
                                // from the earlier page visible to the user while a new
                                // interstitial loads for the next fifth tap.
                                startActivity(intent);
                                // Requests a fresh interstitial, because one shown ad is not
                                // reused; until it loads, the next fifth tap falls through to the
                                // direct path.
                                interstitialAd.loadAd();

                            }
                        });

                    } else {
                        // Taps one to four, and every tap after a reset, open the description
                        // straight away without any ad.
                        String position = (String) list.getItemAtPosition(i);
                        Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                        intent.putExtra("position", position);
                        intent.putExtra("position2", i);
                        intent.putExtra("grid", gridIndex);
                        startActivity(intent);
                    }
                }
            });
        } else if (status == 2) {

            // Status 2 ignores gridIndex for the query and reads rows keyed by jaminKaydeGrid
            // instead.
            db1 = new DatabaseHelper1(getApplication());
            // The key is offset by one, so jaminKaydeGrid 0 reads kaydeData(1).
            values1 = db1.kaydeData(jaminKaydeGrid + 1);
            list = (ListView) findViewById(R.id.list1);
            CustomList adapter = new CustomList(Main3Activity.this, values1);
            list.setAdapter(adapter);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    // Shares the counter with nothing else here, since only one branch's listener
                    // is ever installed per activity instance.
                    adClickCount++;

                    if (adClickCount == 5) {

                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                            adClickCount = 0;
                        } else {
                            adClickCount = 0;
                            Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                            // Descriptions opened from this branch always report grid 11, whatever
                            // gridIndex came in, and carry jaminKaydeGrid as an int under
                            // "position".
                            intent.putExtra("position", jaminKaydeGrid);
                            intent.putExtra("position2", i);
                            intent.putExtra("grid", 11);
                            startActivity(intent);
                        }

                        // Same deferral as in the status 1 branch: the description for tap i opens
                        // only after this interstitial is dismissed.
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {

                                Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                // The dismissal path sends the same extras as the direct paths, so
                                // the description sees no difference between an ad tap and a plain
                                // tap.
                                intent.putExtra("position", jaminKaydeGrid);
                                intent.putExtra("position2", i);
                                intent.putExtra("grid", 11);
                                startActivity(intent);
                                interstitialAd.loadAd();

                            }
                        });

                    } else {
                        // The row text is never read here; only its index i and the jaminKaydeGrid
                        // key reach MainDescription.
                        Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                        intent.putExtra("position", jaminKaydeGrid);
                        intent.putExtra("position2", i);
                        intent.putExtra("grid", 11);
                        startActivity(intent);
                    }

                }
            });
        } else if(status==3){



                // Status 3 with grid 13 reads gramData keyed by gramGrid plus one, so gramGrid 2
                // reads gramData(3); a status 3 grid other than 13 or 14 leaves the list without
                // an adapter.
                if(gridIndex==13){
                    db1 = new DatabaseHelper1(getApplication());
                    values1 = db1.gramData(gramGrid + 1);
                    list = (ListView) findViewById(R.id.list1);
                    CustomList adapter = new CustomList(Main3Activity.this, values1);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                            adClickCount++;

                            if (adClickCount == 5) {

                                if (interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                    adClickCount = 0;
                                } else {
                                    adClickCount = 0;
                                    Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                    // "position" carries gramGrid as an int and "grid" is fixed at
                                    // 13, so MainDescription can tell this list apart from the
                                    // grid 14 one.
                                    intent.putExtra("position", gramGrid);
                                    intent.putExtra("position2", i);
                                    intent.putExtra("grid", 13);
                                    startActivity(intent);
                                }

                                interstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {

                                        Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                        intent.putExtra("position", gramGrid);
                                        intent.putExtra("position2", i);
                                        intent.putExtra("grid", 13);
                                        startActivity(intent);
                                        // Reloads after the description opens, as in the other
                                        // branches, so the next fifth tap can show an ad again.
                                        interstitialAd.loadAd();

                                    }
                                });

                            } else {
                                Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                intent.putExtra("position", gramGrid);
                                intent.putExtra("position2", i);
                                intent.putExtra("grid", 13);
                                startActivity(intent);
                            }

                        }
                    });
                }
                else if (gridIndex==14){
                    db1 = new DatabaseHelper1(getApplication());
                    values1 = db1.investdata(gramGrid + 1);
                    list = (ListView) findViewById(R.id.list1);
                    CustomList adapter = new CustomList(Main3Activity.this, values1);
                    list.setAdapter(adapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                            adClickCount++;

                            if (adClickCount == 5) {

                                if (interstitialAd.isAdLoaded()) {
                                    interstitialAd.show();
                                    adClickCount = 0;
                                } else {
                                    adClickCount = 0;
                                    Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                    // Same extras as the grid 13 list except "grid", which is
                                    // fixed at 14.
                                    intent.putExtra("position", gramGrid);
                                    intent.putExtra("position2", i);
                                    intent.putExtra("grid", 14);
                                    startActivity(intent);
                                }

                                interstitialAd.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {

                                        Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                        intent.putExtra("position", gramGrid);
                                        intent.putExtra("position2", i);
                                        intent.putExtra("grid", 14);
                                        startActivity(intent);
                                        // Reloads only after a dismissal; if the ad never loaded,
                                        // nothing here requests another one.
                                        interstitialAd.loadAd();

                                    }
                                });

                            } else {
                                Intent intent = new Intent(Main3Activity.this, MainDescription.class);
                                intent.putExtra("position", gramGrid);
                                intent.putExtra("position2", i);
                                intent.putExtra("grid", 14);
                                startActivity(intent);
                            }

                        }
                    });

                }

        }


    }

    /**
     * Both ad objects are released before super.onDestroy; they were created at the top of
     * onCreate, so they are set here unless onCreate failed before reaching them.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

}
