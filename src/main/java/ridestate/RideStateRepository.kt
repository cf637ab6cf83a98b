package ridestate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The request runner (state.RideStateRepository) as the profile, tutorial and taxi code name it. */
interface RideStateRepository {
    fun sync(
        scope: CoroutineScope,
        isLoading: suspend () -> Unit,
        hasError: suspend () -> Unit,
        isEditing: suspend () -> Unit,
    ): Job

    /** Launches [request] in [scope] for [load] to wait on: its value to [onSuccess], a failure to [onError], [onFinish] last. */
    fun <T> run(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
        onFinish: suspend () -> Unit,
    ): Job

    fun load(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
        onError: suspend (Throwable) -> Unit,
    ): Job
}
