package flows

import kotlin.coroutines.CoroutineContext
import resultflow.ResultFlow

/** A request's answer as a flow (the dialogs' name for [ResultFlow]); [resultHandler] sees a failure. */
class ChannelFlowBuilder<T>(
    request: suspend () -> T,
    context: CoroutineContext,
    resultHandler: (suspend (Throwable) -> Unit)? = null,
) : ResultFlow<T>(request, context, resultHandler)
