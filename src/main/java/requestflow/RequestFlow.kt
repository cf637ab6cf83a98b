package requestflow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import loading.LoadState
import loading.Resource

/** A request run when [flow] is collected, on [context]; [observe] sees its value, [onError] its failure. */
class RequestFlow<T>(
    request: suspend () -> T,
    context: CoroutineContext,
    observe: (suspend (T) -> Unit)? = null,
    onError: (suspend (Throwable) -> Unit)? = null,
) : Resource<T>(request, context, observe, onFailure = onError) {
    /** The compiled defaults form (bit 4 set: no observer). */
    constructor(
        request: suspend () -> T,
        context: CoroutineContext,
        observe: (suspend (T) -> Unit)?,
        onError: (suspend (Throwable) -> Unit)?,
        defaults: Int,
    ) : this(request, context, observe.takeIf { defaults and 4 == 0 }, onError)

    val flow: Flow<LoadState<T>>
        get() = state
}
