/*
 * Works out which entry was tapped and shows its title and text. For menu grids it reruns the
 * menu's list query with the row plus one and takes the title at position2, so it relies on that
 * list keeping its order. Other grids pass the title itself.
 */
package mellanix.com.farmer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the title and text of one list entry. "position" is the entry's title for topic lists, and
 * for grids 11, 13 and 14 the menu row whose list holds the entry at "position2".
 */
public class MainDescription extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_description);

        DatabaseHelper1 databaseHelper = new DatabaseHelper1(getApplication());
        Bundle extras = getIntent().getExtras();
        // A missing "grid" reads as 0 and takes the topic path.
        int gridIndex = extras.getInt("grid");
        int row = extras.getInt("position2");
        String kind;
        String title;
        if (gridIndex == 11) {
            kind = "kayde";
            // For example, position 4 and position2 2 give kaydeData(5).get(2); a row past the end
            // of the list throws.
            title = databaseHelper.kaydeData(extras.getInt("position") + 1).get(row);
        } else if (gridIndex == 13) {
            kind = "gram";
            title = databaseHelper.gramData(extras.getInt("position") + 1).get(row);
        } else if (gridIndex == 14) {
            kind = "invest";
            title = databaseHelper.investdata(extras.getInt("position") + 1).get(row);
        } else {
            kind = "topic";
            title = extras.getString("position");
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.description)).setText(databaseHelper.getDescription(kind, title));
    }
}
