package loading

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Loads a value when [state] is collected and reports each step as a [LoadState]: [request] gives
 * the value (a cached one may come first), [refresh] when set gives a fresher one right after, and
 * [observe], then [onLoaded], see every value loaded (to store it, say). Failures end the round as Failed, handed to
 * [onFailure] too. [reload] starts a new round; with [refreshInterval] > 0 a round also starts that
 * many milliseconds after the last one. The work runs on [context]; [onUpdate] sees every state.
 */
open class Resource<T>(
    private val request: suspend () -> T,
    private val context: CoroutineContext,
    private val observe: (suspend (T) -> Unit)? = null,
    private val refresh: (suspend () -> T)? = null,
    private val onFailure: (suspend (Throwable) -> Unit)? = null,
) {
    /** A scope's dispatcher and other elements, without its job: collectors still own the work. */
    constructor(
        request: suspend () -> T,
        scope: CoroutineScope,
        observe: (suspend (T) -> Unit)? = null,
        refresh: (suspend () -> T)? = null,
        onFailure: (suspend (Throwable) -> Unit)? = null,
    ) : this(request, scope.coroutineContext.minusKey(Job), observe, refresh, onFailure)

    var onUpdate: ((LoadState<T>) -> Unit)? = null

    var onLoaded: (suspend (T) -> Unit)? = null

    var refreshInterval: Long = 0

    private val reloads = Channel<Unit>(Channel.CONFLATED)

    fun reload() {
        reloads.trySend(Unit)
    }

    val state: Flow<LoadState<T>> = flow {
        var last: T? = null
        while (true) {
            emit(LoadState.Loading(last))
            last = round(last)
            val interval = refreshInterval
            select<Unit> {
                reloads.onReceive {}
                if (interval > 0) onTimeout(interval) {}
            }
        }
    }.flowOn(context).onEach { onUpdate?.invoke(it) }

    private suspend fun FlowCollector<LoadState<T>>.round(previous: T?): T? {
        var last = previous
        try {
            for (step in listOfNotNull(request, refresh)) {
                val value = step()
                last = value
                observe?.invoke(value)
                onLoaded?.invoke(value)
                emit(LoadState.Loaded(value))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure?.invoke(e)
            emit(LoadState.Failed(e, last))
        }
        return last
    }
}
