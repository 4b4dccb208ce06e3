/*
 * Opens the asset-backed SQLite database farm1.sqlite through SQLiteAssetHelper at version 1. On
 * construction it also loads the app's default shared preferences into shared. It defines no
 * queries of its own.
 */
package mellanix.com.farmer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper2 extends SQLiteAssetHelper {


    private static final int New_DB_Version = 1;
    private static final String DB_Name = "farm1.sqlite";

    SharedPreferences pref;
    SharedPreferences shared;

    int keys;
    int key;

    public DatabaseHelper2(Context context) {
        super(context, DB_Name, null, New_DB_Version);
        shared = PreferenceManager.getDefaultSharedPreferences(context);
    }

}
