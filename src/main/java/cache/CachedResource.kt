package cache

import android.os.SystemClock
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** A value and when it was loaded, in elapsed-realtime milliseconds. */
data class CacheEntry<T>(val loadedAt: Long, val value: T)

/**
 * A value loaded from its source by [load] and kept in [entry]. Collecting [values] loads it first
 * when there is no entry or the entry is older than [maxAgeMillis], hands each loaded value to
 * [save], then follows [entry]. A failed load keeps the entry there is; with none, its failure
 * reaches the collector.
 */
class CachedResource<T>(
    private val load: suspend () -> T,
    private val dispatcher: CoroutineDispatcher,
    private val save: suspend (T) -> Unit = {},
) {
    var maxAgeMillis: Long = 0

    val entry = MutableStateFlow<CacheEntry<T>?>(null)

    val values: Flow<T> = flow {
        val cached = entry.value
        if (cached == null || SystemClock.elapsedRealtime() - cached.loadedAt > maxAgeMillis) {
            try {
                val value = withContext(dispatcher) { load().also { save(it) } }
                entry.value = CacheEntry(SystemClock.elapsedRealtime(), value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // keeps what is cached; with nothing cached the failure reaches the collector
                if (entry.value == null) throw e
            }
        }
        emitAll(entry.filterNotNull().map { it.value })
    }
}
