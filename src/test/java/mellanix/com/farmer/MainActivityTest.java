/*
 * Checks the launcher grid. It must show one cell per topic name, each with a drawn icon, in
 * getlist1's order. A tap on each kind of cell must start the expected screen with the "grid"
 * extra and, where one is set, the typed "status" extra.
 */
package mellanix.com.farmer;

import static mellanix.com.farmer.Screens.launch;
import static mellanix.com.farmer.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsEveryTopicWithAnIcon() {
        MainActivity main = launch();
        assertEquals(20, main.gridView.getCount());
        for (int i = 0; i < 20; i++) {
            // Passing null builds a new cell rather than reusing one.
            View cell = main.gridView.getAdapter().getView(i, null, main.gridView);
            assertEquals(main.values.get(i), ((TextView) cell.findViewById(R.id.txt_view2)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.img_view2)).getDrawable());
        }
        assertEquals(new DatabaseHelper1(main).getlist1(), main.values);
    }

    @Test
    public void eachKindOfCellOpensItsScreen() {
        MainActivity main = launch();
        // One cell per branch of the click listener, with 0 and 19 as the ends of the default
        // range.
        Object[][] cells = {{0, Main3Activity.class}, {19, Main3Activity.class}, {10, GramMain3.class},
                {11, KrushiParyatan.class}, {12, JaminKayde.class}, {14, Grampanchayat.class}};
        for (Object[] cell : cells) {
            int grid = (Integer) cell[0];
            tap(main.gridView, grid);
            // Each tap's intent is taken off the queue here, so the loop checks the intents one by
            // one.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) cell[1]).getName(), intent.getComponent().getClassName());
            // A default of -1 makes a missing extra fail.
            assertEquals(grid, intent.getIntExtra("grid", -1));
            if (cell[1] == Main3Activity.class) {
                assertEquals(1, intent.getIntExtra("status", 0));
            } else if (cell[1] == GramMain3.class) {
                assertTrue(intent.getBooleanExtra("status", false));
            }
        }
    }
}
