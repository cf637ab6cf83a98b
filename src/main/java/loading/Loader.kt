package loading

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** A value and the elapsed-realtime moment it was known. */
data class Snapshot(val time: Long, val value: Any?)

/**
 * A [Resource] of values its callers cast, as the sharing home builds it: while [cached] holds a
 * snapshot its value stands in for the request; a failed request shows [onFailure]'s value instead.
 * [onRefresh] runs as each round starts, [onResult] sees each value.
 */
class Loader private constructor(
    request: suspend () -> Any?,
    context: CoroutineContext,
    onFailure: suspend (Throwable) -> Any?,
    private val hooks: Hooks,
) : Resource<Any?>({ hooks.load(request, onFailure) }, context) {
    constructor(request: suspend () -> Any?, context: CoroutineContext, onFailure: suspend (Throwable) -> Any?) :
        this(request, context, onFailure, Hooks())

    val cached: MutableStateFlow<Snapshot?> get() = hooks.cached

    var onRefresh: (suspend () -> Unit)? by hooks::onRefresh

    var onResult: (suspend (Any?) -> Unit)? by ::onLoaded

    private class Hooks {
        val cached = MutableStateFlow<Snapshot?>(null)
        var onRefresh: (suspend () -> Unit)? = null

        suspend fun load(request: suspend () -> Any?, fallback: suspend (Throwable) -> Any?): Any? {
            onRefresh?.invoke()
            cached.value?.let { return it.value }
            return try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fallback(e)
            }
        }
    }
}
