// Stands in for androidx.room's RoomDatabase (room-runtime AAR) over android.database.sqlite: the
// database a DAO reads and writes, whose schema (CREATE statements) the app's own code gives, and
// its invalidation tracker, which tells observers of a table when a write through it commits.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.CopyOnWriteArrayList

open class RoomDatabase(context: Context, name: String?, version: Int, private val schema: List<String>) {
    private val helper = object : SQLiteOpenHelper(context, name, null, version) {
        override fun onCreate(db: SQLiteDatabase) = schema.forEach(db::execSQL)

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            throw IllegalStateException("no migration from $oldVersion to $newVersion")
        }
    }

    val invalidationTracker = InvalidationTracker()

    fun query(query: RoomSQLiteQuery): Cursor = helper.readableDatabase.rawQuery(query.sql, query.arguments())

    /** Runs [block] in a transaction and, once it commits, tells the observers of [tables]. */
    fun <T> runInTransaction(tables: Set<String>, block: (SQLiteDatabase) -> T): T {
        val db = helper.writableDatabase
        db.beginTransaction()
        val result = try {
            block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
        invalidationTracker.notify(tables)
        return result
    }

    fun close() = helper.close()

    class InvalidationTracker {
        private val observers = CopyOnWriteArrayList<Pair<Set<String>, (Set<String>) -> Unit>>()

        fun addObserver(tables: Set<String>, onInvalidated: (Set<String>) -> Unit): () -> Unit {
            val entry = tables.map(String::lowercase).toSet() to onInvalidated
            observers += entry
            return { observers.remove(entry) }
        }

        internal fun notify(tables: Set<String>) {
            val changed = tables.map(String::lowercase).toSet()
            for ((watched, observer) in observers) {
                val hit = watched intersect changed
                if (hit.isNotEmpty()) observer(hit)
            }
        }
    }
}
