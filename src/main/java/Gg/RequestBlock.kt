package Gg

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A request run as a coroutine's body: [onStart], then [request]; its value goes to [onSuccess], a
 * failure to the [runner]'s collector and to [onFailure].
 */
class RequestBlock<T>(
    private val request: suspend () -> T,
    private val onSuccess: suspend (T) -> Unit,
    private val onFailure: suspend (Throwable) -> Unit,
    private val runner: RideStateRepository,
    private val onStart: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart()
        val result = try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            runner.collector.report(e)
            onFailure(e)
            return
        }
        onSuccess(result)
    }
}
