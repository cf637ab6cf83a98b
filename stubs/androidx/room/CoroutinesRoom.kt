// Stands in for androidx.room's CoroutinesRoom (room-ktx AAR): a query as a Flow that runs again
// whenever one of its tables is written through the database.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    /** Emits [callable]'s result on collection and again after each write to [tableNames]. */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        flow { observe(db, tableNames, callable) }

    internal suspend fun <R> FlowCollector<R>.observe(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>) {
        val invalidated = Channel<Unit>(Channel.CONFLATED)
        invalidated.trySend(Unit)
        val remove = db.invalidationTracker.addObserver(tableNames.toSet()) { invalidated.trySend(Unit) }
        try {
            for (signal in invalidated) emit(withContext(Dispatchers.IO) { callable.call() })
        } finally {
            remove()
        }
    }
}
