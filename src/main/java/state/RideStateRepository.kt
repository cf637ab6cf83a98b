package state

import auth.AuthTokenProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.Navigator
import retrofit2.HttpException

/** Where failed requests are reported: the signed-in session and the navigator to show errors with. */
class StateCollector(val authTokenProvider: AuthTokenProvider, val navigator: Navigator) {
    /** A 401 answer means the session is over: the token is dropped. */
    fun report(error: Throwable) {
        if (error is HttpException && error.code() == 401) authTokenProvider.token = null
    }
}

/** Runs the screens' requests in their scopes and reports failures to [collector]. */
open class RideStateRepository(val collector: StateCollector) : rides.RideStateRepository, ridestate.RideStateRepository {
    /**
     * Launches [request] in [scope]: [onStart], then [onSuccess] with its result or, when it fails,
     * the failure goes to the collector and [onError]; [onFinish] runs last either way (also when
     * the job is cancelled).
     */
    fun <T> launch(
        scope: CoroutineScope,
        onStart: (suspend () -> Unit)? = null,
        request: suspend () -> T,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job = scope.launch {
        try {
            onStart?.invoke()
            val result = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                collector.report(e)
                onError?.invoke(e)
                return@launch
            }
            onSuccess?.invoke(result)
        } finally {
            onFinish?.invoke()
        }
    }

    fun <T> launchRequest(
        scope: CoroutineScope,
        request: suspend () -> T,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
    ): Job = launch(scope, request = request, onSuccess = onSuccess, onError = onError)

    /** The taxi home's places request: [onRequestPlaces] first, [onDone] with the places, [onFinished] last. */
    fun <T> startClassesRequestFlow(
        rideStage: CoroutineScope,
        onRequestPlaces: suspend () -> Unit,
        onPlacesResult: suspend () -> T,
        onDone: suspend (T) -> Unit,
        onFinished: () -> Unit,
    ): Job = launch(rideStage, onRequestPlaces, onPlacesResult, onDone, onFinish = onFinished)
}
