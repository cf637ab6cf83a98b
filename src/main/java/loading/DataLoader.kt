package loading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A [Resource] as the list screens name it: a request, where it runs, and who sees its values. */
class DataLoader<T> : Resource<T> {
    constructor(
        request: suspend () -> T,
        context: CoroutineContext,
        observe: (suspend (T) -> Unit)? = null,
        refresh: (suspend () -> T)? = null,
    ) : super(request, context, observe, refresh)

    constructor(
        request: suspend () -> T,
        scope: CoroutineScope,
        observe: (suspend (T) -> Unit)? = null,
        refresh: (suspend () -> T)? = null,
    ) : super(request, scope, observe, refresh)
}
