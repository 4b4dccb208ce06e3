/*
 * Opens one entry by each kind of route, a topic list and a menu's list. It checks that the
 * description screen shows the expected title and a text made of that title, a dash and one
 * sentence.
 */
package mellanix.com.farmer;

import static mellanix.com.farmer.Screens.launch;
import static mellanix.com.farmer.Screens.open;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDescriptionTest {

    @Test
    public void topicEntryOpensItsOwnText() {
        MainActivity main = launch();
        Main3Activity list = open(main, main.gridView, 1, Main3Activity.class);
        // The topic route passes the title itself.
        assertShows(open(list, list.list, 1, MainDescription.class),
                "भाजीपाला : मार्गदर्शन", "भाजीपाला : मार्गदर्शन — भाजीपाला याविषयी थोडक्यात माहिती.");
    }

    @Test
    public void menuEntryOpensItsOwnText() {
        MainActivity main = launch();
        JaminKayde menu = open(main, main.gridView, 12, JaminKayde.class);
        // Menu row 4, entry 2: this title is found by rerunning the menu's list query.
        Main3Activity list = open(menu, menu.listView, 4, Main3Activity.class);
        assertShows(open(list, list.list, 2, MainDescription.class), "माहितीचा अधिकार : महत्वाच्या गोष्टी",
                "माहितीचा अधिकार : महत्वाच्या गोष्टी — माहितीचा अधिकार याविषयी थोडक्यात माहिती.");
    }

    private static void assertShows(MainDescription description, String title, String text) {
        assertEquals(title, ((TextView) description.findViewById(R.id.title)).getText().toString());
        assertEquals(text, ((TextView) description.findViewById(R.id.description)).getText().toString());
    }
}
