// Stands in for androidx's SupportSQLiteOpenHelper.Callback: the schema version and what to do when
// the database is created or upgraded.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public abstract class Callback {
    public final int version;

    protected Callback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
