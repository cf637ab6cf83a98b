package actions

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** What an [ActionFlowHolder]'s action is doing: not run yet, running, or finished with its result. */
sealed interface ActionState<out O> {
    object Idle : ActionState<Nothing>

    object Running : ActionState<Nothing>

    class Done<O>(val result: Result<O>) : ActionState<O>
}

/** Runs [action] on request in the caller's scope, one run at a time, and shows its progress in [state]. */
class ActionFlowHolder<I, O>(private val action: suspend (I) -> O) {
    private val current = MutableStateFlow<ActionState<O>>(ActionState.Idle)
    val state: StateFlow<ActionState<O>> = current.asStateFlow()

    private var job: Job? = null

    /** Starts the action with [input]; a run still going is cancelled first. */
    fun request(scope: CoroutineScope, input: I): Job {
        job?.cancel()
        current.value = ActionState.Running
        return scope.launch {
            val result = try {
                Result.success(action(input))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (isActive) current.value = ActionState.Done(result)
        }.also { job = it }
    }
}
