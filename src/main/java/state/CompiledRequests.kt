package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The runner's request as compiled code calls it: each handler a compiled suspend lambda, or null for none. */
object CompiledRequests {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun request(
        runner: RideStateRepository,
        scope: CoroutineScope,
        onStart: Any?,
        request: Any,
        onError: Any?,
        onSuccess: Any?,
        onFinish: Any?,
    ): Job = runner.run(
        scope,
        onStart as (suspend () -> Unit)? ?: {},
        request as suspend () -> Any?,
        onSuccess as (suspend (Any?) -> Unit)? ?: {},
        onError as (suspend (Throwable) -> Unit)? ?: {},
        onFinish as (suspend () -> Unit)? ?: {},
    )
}
