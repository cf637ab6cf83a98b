package requests

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import state.RideStateRepository

/** The click handlers' form of [RideStateRepository.launchRequest]: request, its success and failure, then [onComplete]. */
object RequestLauncher {
    fun <T> launch(
        runner: RideStateRepository,
        scope: CoroutineScope,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
        onComplete: () -> Any?,
    ): Job = runner.launchRequest(scope, null, request, onSuccess, onError, onComplete)
}
