// Stands in for androidx.room's RoomSQLiteQuery (room-runtime AAR): an SQL statement with
// [argCount] positional arguments, bound before it runs. W3.F_2 is its obfuscated name.
package androidx.room

open class RoomSQLiteQuery protected constructor(val sql: String, val argCount: Int) {
    private val bindings = arrayOfNulls<String>(argCount)

    /** Binds argument [index] (1-based, as in SQLite). */
    fun bindString(index: Int, value: String?) {
        bindings[index - 1] = value
    }

    fun bindLong(index: Int, value: Long) = bindString(index, value.toString())

    internal fun arguments(): Array<String?>? = if (argCount == 0) null else bindings.copyOf()

    companion object {
        @JvmStatic
        fun acquire(sql: String, argCount: Int): RoomSQLiteQuery = RoomSQLiteQuery(sql, argCount)
    }
}
