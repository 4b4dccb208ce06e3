/*
 * Every public query fixes an entry kind or a table and passes its SQL to strings, which binds the
 * arguments, reads column 0 of each row into a new list and closes the cursor. The file must
 * already hold the copied tables, because onCreate and onUpgrade build nothing; MainActivity
 * copies the data in before its first query.
 */
package mellanix.com.farmer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Reads farm1.sqlite, which DatabaseManager unpacks from the farm1.zip asset. Topic names are in
 * table topics; every list entry is a row of table entries, whose kind names the list type
 * ("topic", "kayde", "gram" or "invest") and whose category is the key that the callers ask for.
 */
public class DatabaseHelper1 extends SQLiteOpenHelper {

    /**
     * Stays at 1, because a higher number would run the empty onUpgrade and keep the old tables.
     */
    private static final int DB_Version = 1;
    private static final String DB_Name = "farm1.sqlite";

    public DatabaseHelper1(Context context) {
        super(context, DB_Name, null, DB_Version);
    }

    // The tables come with the asset, so there is nothing to create or upgrade here.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The topic names in grid order. */
    public ArrayList<String> getlist1() {
        return strings("SELECT name FROM topics ORDER BY id");
    }

    public ArrayList<String> getAllData1(int category) {
        return titles("topic", category);
    }

    /**
     * Menu row numbers arrive here one higher, so menu row 0 reads category 1.
     */
    public ArrayList<String> kaydeData(int row) {
        return titles("kayde", row);
    }

    public ArrayList<String> gramData(int row) {
        return titles("gram", row);
    }

    public ArrayList<String> investdata(int row) {
        return titles("invest", row);
    }

    /** The text of the entry of this kind with this title. */
    public String getDescription(String kind, String title) {
        ArrayList<String> texts = strings("SELECT description FROM entries WHERE kind = ? AND title = ?",
                kind, title);
        // An entry that does not match gives an empty text rather than an exception.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    private ArrayList<String> titles(String kind, int category) {
        // ORDER BY id keeps a list in the same order on every call, which MainDescription needs
        // when it picks a title by its row index.
        return strings("SELECT title FROM entries WHERE kind = ? AND category = ? ORDER BY id",
                kind, String.valueOf(category));
    }

    private ArrayList<String> strings(String sql, String... args) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
