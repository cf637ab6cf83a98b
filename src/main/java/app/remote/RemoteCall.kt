package app.remote

import kotlin.coroutines.CoroutineContext
import resultflow.ResultFlow

/** A request's answer as a flow, [result] (the payment fetch's name for [ResultFlow]). */
class RemoteCall<T>(
    request: suspend () -> T,
    context: CoroutineContext,
    onError: (suspend (Throwable) -> Unit)? = null,
) : ResultFlow<T>(request, context, onError) {
    val result get() = flow
}
