/*
 * launch builds the grid screen, and open taps a row and then calls follow, which turns the intent
 * that the tap caused into a running screen of the expected class. A path through the app chains
 * these calls. Robolectric only records each started intent, so follow builds the screen from it.
 */
package mellanix.com.farmer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Moves through the app as a user does: launch, tap a row, follow the screen it opens. */
final class Screens {

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void tap(AdapterView<?> list, int position) {
        // No view is passed, and the position doubles as the row id.
        list.performItemClick(null, position, position);
    }

    /** The screen that from started last, checked to be of the class given and built to resumed. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes the intent off the queue; if there is none, the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Activity from, AdapterView<?> list, int position, Class<T> screen) {
        tap(list, position);
        return follow(from, screen);
    }

    static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }
}
