package resultflow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * A request as a flow of its one answer, computed in [context]. A failure is handed to [onError]
 * (the repository's error step) and then reaches the collector.
 */
open class ResultFlow<T>(
    request: suspend () -> T,
    context: CoroutineContext,
    onError: (suspend (Throwable) -> Unit)? = null,
) {
    val flow: Flow<T> = kotlinx.coroutines.flow.flow { emit(request()) }
        .catch { e ->
            onError?.invoke(e)
            throw e
        }
        .flowOn(context)
}
