package state

import auth.AuthTokenProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import retrofit2.HttpException

/** Where failed requests are reported: the signed-in session and the navigator to show errors with. */
class StateCollector(val authTokenProvider: AuthTokenProvider, val navigator: Navigator) {
    /** Every failure reported, as it comes (by any collector: the app's root shows the server's refusals). */
    val errors: SharedFlow<Throwable> get() = Companion.errors

    /** A 401 answer ends the session: the token is dropped. Every failure is published on [errors]. */
    fun report(error: Throwable) {
        if (error is HttpException && error.code() == 401) authTokenProvider.token = null
        reported.tryEmit(error)
    }

    /** [report] as the sharing home's error handler names it. */
    fun handle(error: Throwable) = report(error)

    companion object {
        private val reported = MutableSharedFlow<Throwable>(extraBufferCapacity = 16)

        val errors: SharedFlow<Throwable> = reported.asSharedFlow()
    }
}

/** Runs the screens' requests in their scopes and reports failures to [collector]. */
open class RideStateRepository(val collector: StateCollector) : rides.RideStateRepository, ridestate.RideStateRepository {
    /**
     * Launches [request] in [scope]: [onStart], then [onSuccess] with its result or, when it fails,
     * the failure goes to the collector and [onError]; [onFinish] runs last either way (also when
     * the job is cancelled). Positional callers give onStart, request, onSuccess, onFinish.
     */
    fun <T> launch(
        scope: CoroutineScope,
        onStart: (suspend () -> Unit)? = null,
        request: suspend () -> T,
        onSuccess: (suspend (T) -> Unit)? = null,
        onFinish: (() -> Any?)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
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

    /** [launch] in the order screens give positionally: onStart, request, onSuccess, onError; [action] runs last. */
    fun <T> launchRequest(
        scope: CoroutineScope,
        onStart: (suspend () -> Unit)? = null,
        request: suspend () -> T,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (Throwable) -> Unit)? = null,
        action: (() -> Any?)? = null,
    ): Job = launch(scope, onStart, request, onSuccess, action, onError)

    /** The taxi home's places request: [onRequestPlaces] first, [onDone] with the places, [onFinished] last. */
    fun <T> startClassesRequestFlow(
        rideStage: CoroutineScope,
        onRequestPlaces: suspend () -> Unit,
        onPlacesResult: suspend () -> T,
        onDone: suspend (T) -> Unit,
        onFinished: () -> Unit,
    ): Job = launch(rideStage, onRequestPlaces, onPlacesResult, onDone, onFinish = onFinished)

    private val running = mutableSetOf<Job>()

    @Volatile
    private var failures = 0

    @Volatile
    private var lastFailure: Throwable? = null

    /**
     * Launches in [scope]: [onStart], then [request]; its value goes to [onSuccess], a failure to
     * the collector and [onError]; [onFinish] runs after either.
     */
    override fun <T> run(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
        onFinish: suspend () -> Unit,
    ): Job = scope.launch {
        onStart()
        val result = try {
            Result.success(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            collector.report(e)
            lastFailure = e
            failures++
            Result.failure(e)
        }
        result.fold({ onSuccess(it) }, { onError(it) })
        onFinish()
    }.also { job -> track(job) }

    private fun track(job: Job) {
        synchronized(running) { running += job }
        job.invokeOnCompletion { synchronized(running) { running -= job } }
    }

    fun <T> execute(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onFinish: suspend () -> Unit,
    ): Job = run(scope, onStart, request, onSuccess, {}, onFinish)

    /** Runs the loads together; each failure goes to the collector. */
    override fun sync(
        scope: CoroutineScope,
        isLoading: suspend () -> Unit,
        hasError: suspend () -> Unit,
        isEditing: suspend () -> Unit,
    ): Job = scope.launch {
        for (load in listOf(isLoading, hasError, isEditing)) run(this, {}, load, {}, {}, {})
    }

    /** [onStart], then waits for the requests still running here: [onSuccess], or [onError] with the first failure. */
    override fun load(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Throwable) -> Unit,
    ): Job = scope.launch {
        onStart()
        val before = failures
        synchronized(running) { running.toList() }.forEach { it.join() }
        val failure = lastFailure.takeIf { failures != before }
        if (failure == null) onSuccess() else onError(failure)
    }

    /** Launches [request] in [scope]: its value goes to [onResult], a failure to the collector; [onComplete] runs last. */
    fun <T> execute(scope: CoroutineScope, request: suspend () -> T, onResult: suspend (T) -> Unit, onComplete: () -> Any?): Job =
        launch(scope, request = request, onSuccess = onResult, onFinish = onComplete)

    companion object {
        /** [launch]'s compiled defaults form: the runner first, onError (left out with bit 16 of [defaults]) before onFinish. */
        @Suppress("UNCHECKED_CAST")
        fun launch(runner: RideStateRepository, scope: CoroutineScope, onStart: Any?, request: Any, onSuccess: Any?, onError: Any?, onFinish: (() -> Any?)?, defaults: Int): Job =
            runner.launch(scope, onStart as (suspend () -> Unit)?, request as suspend () -> Any?, onSuccess as (suspend (Any?) -> Unit)?,
                onFinish?.let { { it(); Unit } }, (onError as (suspend (Throwable) -> Unit)?).takeIf { defaults and 16 == 0 })
    }
}
