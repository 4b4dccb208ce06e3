/*
 * Checks each route from the grid to a list screen by its title and rows, whose text is a name,
 * then " : ", then a section. The menus of cells 12, 13 and 14 open Main3Activity for a row, and
 * cell 10 opens GramMain3. The last test skips the screens and copies the database itself.
 */
package mellanix.com.farmer;

import static mellanix.com.farmer.Screens.launch;
import static mellanix.com.farmer.Screens.open;
import static mellanix.com.farmer.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void topicListIsTitledAndFilledFromItsOwnCategory() {
        MainActivity main = launch();
        // Grid 17 reads category 13, whose entries are about the topic of cell 17.
        Main3Activity list = open(main, main.gridView, 17, Main3Activity.class);
        String title = list.titleView.getText().toString();
        // The title is the name of the tapped cell.
        assertEquals(main.values.get(17), title);
        List<String> rows = rows(list.list);
        assertFalse(rows.isEmpty());
        for (String row : rows) {
            // Each row carries the title as its prefix, so no row comes from another category.
            assertTrue(row, row.startsWith(title + " : "));
        }
    }

    @Test
    public void landLawMenuRowListsItsEntries() {
        MainActivity main = launch();
        JaminKayde menu = open(main, main.gridView, 12, JaminKayde.class);
        // Menu row 2 of cell 12 keeps cell 12's name as the list's title.
        Main3Activity list = open(menu, menu.listView, 2, Main3Activity.class);
        assertEquals(main.values.get(12), list.titleView.getText().toString());
        assertEquals("दाखले व परवाने : ओळख", rows(list.list).get(0));
    }

    @Test
    public void gramPanchayatMenuRowListsItsEntries() {
        MainActivity main = launch();
        Grampanchayat menu = open(main, main.gridView, 13, Grampanchayat.class);
        Main3Activity list = open(menu, menu.listView, 3, Main3Activity.class);
        // The gram menu route leaves the title empty.
        assertEquals("", list.titleView.getText().toString());
        assertEquals("बचत गट : ओळख", rows(list.list).get(0));
    }

    @Test
    public void investmentMenuRowListsItsEntries() {
        MainActivity main = launch();
        Grampanchayat menu = open(main, main.gridView, 14, Grampanchayat.class);
        // Cell 14 opens the same menu class as cell 13 but lists other entries.
        Main3Activity list = open(menu, menu.listView, 1, Main3Activity.class);
        assertEquals("म्युच्युअल फंड : ओळख", rows(list.list).get(0));
    }

    @Test
    public void gramMain3ListsTheCategoryAfterItsGrid() {
        MainActivity main = launch();
        GramMain3 list = open(main, main.gridView, 10, GramMain3.class);
        assertEquals("योजना : ओळख", rows(list.list).get(0));
    }

    @Test
    public void copiedDatabaseOpensWithBothHelpers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opening the helper first creates the file before the copy, as MainActivity does.
        new DatabaseHelper1(context).getReadableDatabase();
        assertTrue(new DatabaseManager(context).copyDataBase());
        assertEquals(20, new DatabaseHelper1(context).getlist1().size());
        // The second helper also finds 20 rows in topics.
        assertEquals(20, DatabaseUtils.queryNumEntries(new DatabaseHelper2(context).getReadableDatabase(), "topics"));
    }
}
