/*
 * Builds the shared billing processor, makes sure farm1.sqlite holds the packed data, then fills
 * the grid with the topic names and their icons. A tap sends the cell position as "grid" to one of
 * five screens. Those screens read bp and the database, so both must be ready before any cell can
 * be tapped.
 */
package mellanix.com.farmer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlabs.android.iab.v3.BillingProcessor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The launcher: a grid of the topic names, each opening the screen for its cell.
 */
public class MainActivity extends AppCompatActivity {
    /** Every screen's ad check asks this whether "remove ads" is owned. */
    public static BillingProcessor bp;
    ArrayList<String> values;
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bp = new BillingProcessor(this);

        // The same steps as Main3Activity.setDatabase: the grid and GramMain3 read farm1.sqlite first.
        if (!getDatabasePath("farm1.sqlite").exists()) {
            // Opening the helper once creates the empty file and its folder before copyDataBase
            // runs.
            new DatabaseHelper1(this).getReadableDatabase().close();
            try {
                new DatabaseManager(this).copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        values = new DatabaseHelper1(getApplication()).getlist1();
        int[] icons = new int[values.size()];
        for (int i = 0; i < icons.length; i++) {
            // Icons repeat in turn: if icon1 held 8 icons, cell 9 would get icon1[1].
            icons[i] = Grampanchayat.icon1[i % Grampanchayat.icon1.length];
        }
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(new Adaptor(this, values, icons));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Main3Activity maps grids 15 to 19 to categories 11 to 15, so cells 10 to 14 open
                // the other screens.
                Intent intent;
                if (position == 10) {
                    intent = new Intent(MainActivity.this, GramMain3.class);
                    intent.putExtra("status", true);
                } else if (position == 11) {
                    intent = new Intent(MainActivity.this, KrushiParyatan.class);
                } else if (position == 12) {
                    intent = new Intent(MainActivity.this, JaminKayde.class);
                } else if (position == 13 || position == 14) {
                    intent = new Intent(MainActivity.this, Grampanchayat.class);
                } else {
                    intent = new Intent(MainActivity.this, Main3Activity.class);
                    // Main3Activity reads status as the int 1 and GramMain3 reads it as the
                    // boolean true, so each extra must keep its type.
                    intent.putExtra("status", 1);
                }
                // Cells 13 and 14 open the same screen, which tells them apart only by this extra.
                intent.putExtra("grid", position);
                startActivity(intent);
            }
        });
    }
}
