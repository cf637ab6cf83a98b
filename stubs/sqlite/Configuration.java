// Stands in for androidx's SupportSQLiteOpenHelper.Configuration.
package sqlite;

import android.content.Context;

/**
 * Unlike androidx's Configuration, this stub has no Builder, only this constructor.
 */
public final class Configuration {
    public final Context context;
    /** Null for an in-memory database. */
    public final String name;
    public final Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
