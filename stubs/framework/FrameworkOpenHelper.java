// Stands in for androidx's FrameworkSQLiteOpenHelper: an OpenHelper over android.database.sqlite's
// SQLiteOpenHelper, placing a named database in the no-backup directory when asked; a database that
// fails to open is deleted and opened afresh when data loss is allowed.
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;
import sqlite.Callback;
import sqlite.OpenHelper;

public final class FrameworkOpenHelper implements OpenHelper {
    private final Context context;
    private final String name;
    private final boolean allowDataLossOnRecovery;
    private final SQLiteOpenHelper delegate;

    public FrameworkOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.delegate = new SQLiteOpenHelper(context, this.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    /** The path or name the database is opened under (null in memory). */
    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return delegate.getWritableDatabase();
        } catch (SQLiteException e) {
            if (!allowDataLossOnRecovery || name == null) {
                throw e;
            }
            context.deleteDatabase(name);
            return delegate.getWritableDatabase();
        }
    }

    @Override
    public void close() {
        delegate.close();
    }
}
