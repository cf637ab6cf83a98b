package vg

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import mvi.StateStore

/**
 * A screen's view model that keeps its state in a holder: [uiState] (a StateHolder or StateStore),
 * [state] (a ViewState), or whatever [stateHolder] answers.
 */
abstract class BaseViewModel : ViewModel() {
    open val uiState: Any?
        get() = null

    open val state: ViewState?
        get() = null

    open fun stateHolder(): Any? = listOf(uiState, state).firstOrNull { it is StateHolder || it is StateStore || it is ViewState }

    private val oneOffEvents = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** The events given with state updates, each shown once. */
    val events: SharedFlow<Any> = oneOffEvents.asSharedFlow()

    /** Replaces the state with [transform] of it; a non-null [event] goes out on [events]. */
    @Suppress("UNCHECKED_CAST")
    fun <S> updateState(event: Any?, transform: (S) -> S) {
        val target = when (val holder = stateHolder()) {
            is StateHolder -> holder.store.state
            is StateStore -> holder.state
            is ViewState -> holder
            else -> throw IllegalStateException("${this::class.simpleName} has no state holder")
        }
        target.update { transform(it as S) }
        if (event != null) oneOffEvents.tryEmit(event)
    }

    fun d(event: Any?, transform: (Any?) -> Any?) = updateState(event, transform)
}
