// Stands in for androidx's SupportSQLiteOpenHelper.Factory.
package sqlite;

public interface Factory {
    OpenHelper create(Configuration configuration);
}
