// Stands in for androidx's SupportSQLiteOpenHelper.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    void close();
}
