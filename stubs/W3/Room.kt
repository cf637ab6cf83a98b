// Stands in for androidx.room under obfuscated names: W3.F_2 is RoomSQLiteQuery (a(argCount, sql) is
// acquire), W3.e_2 the body of CoroutinesRoom.createFlow's flow (collected through Rd.M0_2); n_2 a
// string concatenation outline merged into the same package.
package W3

import androidx.room.CoroutinesRoom.observe
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector

object F_2 {
    @JvmStatic
    fun a(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

/** The flow body: emits [callable]'s result now and after each write to [tableNames]. */
class e_2(
    @Suppress("UNUSED_PARAMETER") inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.observe(db, tableNames, callable)
}

/** An R8-merged string concatenation outline: h(a, b, c) is a + b + c. */
object n_2 {
    @JvmStatic
    fun h(a: String, b: Int, c: String): String = a + b + c
}

