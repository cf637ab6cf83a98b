package loader

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Polls [request] on [dispatcher] while [flow] is collected: at once, then every [interval] ms.
 * Each answer goes to [onSuccess] and is emitted; a failure goes to [onFailure] and [onError] and
 * polling goes on.
 */
class PollingLoader<T>(
    private val request: suspend () -> T,
    private val dispatcher: CoroutineDispatcher,
    private val onFailure: (Throwable) -> Unit = {},
) {
    var interval: Long = 10000
    var onSuccess: (T) -> Unit = {}
    var onError: (Throwable) -> Unit = {}

    val flow: Flow<T> = flow {
        while (true) {
            val result = try {
                Result.success(withContext(dispatcher) { request() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess {
                onSuccess(it)
                emit(it)
            }.onFailure {
                onFailure(it)
                onError(it)
            }
            delay(interval)
        }
    }
}

/** A loader whose answers are [mapper]ed before use; a failing mapper counts as a failed poll. */
fun <S, T> PollingLoader(
    request: suspend () -> S,
    dispatcher: CoroutineDispatcher,
    mapper: suspend (S) -> T,
    onFailure: (Throwable) -> Unit = {},
): PollingLoader<T> = PollingLoader({ mapper(request()) }, dispatcher, onFailure)
