package resource

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * A value read from a cache and refreshed from its source: [flow] emits the cached value when
 * [load] has one, then the outcome of [fetch], each as a Result; both run on [dispatcher].
 */
class CachedResource<T : Any>(
    private val load: suspend () -> T?,
    private val dispatcher: CoroutineDispatcher,
    private val fetch: (suspend () -> T)? = null,
) {
    val flow: Flow<Result<T>> = flow {
        withContext(dispatcher) { load() }?.let { emit(Result.success(it)) }
        val source = fetch ?: return@flow
        val fetched = try {
            Result.success(withContext(dispatcher) { source() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(fetched)
    }
}
