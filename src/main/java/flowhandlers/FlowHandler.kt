package flowhandlers

import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow's failure handler chosen by [kind]: 8 reads an unreadable preferences store as empty; others rethrow. */
class FlowHandler(private val kind: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (kind == 8 && error is IOException) collector.emit(emptyPreferences()) else throw error
    }
}
