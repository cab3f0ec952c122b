/*
 * Opens a SQLite database at schema version 1, hands creation work to the supplied ha object and
 * ignores upgrades.
 */
package app.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.amap.api.col.tile.ha;

public final class DbOpenHelper extends SQLiteOpenHelper {
    public static boolean debugMode = false;
    public static boolean enabled = true;
    public ha callback;

    public DbOpenHelper(Context context, String dbName, ha dbConfig) {
        super(context, dbName, null, 1);
        this.callback = dbConfig;
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not yet exist.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.a(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
