package vg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mvi.StateStore

/**
 * A screen's state in a [store], seen through [flow]. When [flow] gets its first collector,
 * [onStart] runs with a scope that lives while it is collected (loads started there stop with it);
 * the flow keeps running [stopTimeoutMillis] after the last collector leaves.
 */
open class StateHolder(
    scope: CoroutineScope,
    initial: Any?,
    private val onStart: ((CoroutineScope) -> Unit)? = null,
    stopTimeoutMillis: Long = 5000,
) {
    /** The compiled defaults form (bit 8 set: stopTimeoutMillis keeps its default). */
    constructor(scope: CoroutineScope, initial: Any?, onStart: ((CoroutineScope) -> Unit)?, defaults: Int) :
        this(scope, initial, onStart)

    val store = StateStore(scope, initial)

    val flow: StateFlow<Any?> = store.state.flow

    init {
        if (onStart != null) scope.launch {
            SharingStarted.WhileSubscribed(stopTimeoutMillis).command(store.state.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    if (command == SharingCommand.START) coroutineScope {
                        onStart(this)
                        awaitCancellation()
                    }
                }
        }
    }

    private val failures = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)

    /** Failures the screen reported through [onError]. */
    val errors: SharedFlow<Throwable> = failures.asSharedFlow()

    fun onError(scope: CoroutineScope, error: Throwable) {
        scope.launch { failures.emit(error) }
    }

    /** [flow] under its compiled name. */
    val b: StateFlow<Any?> get() = flow
}

/** A [StateHolder] with the screen's handlers for its inputs, in the order given. */
open class UiStateHolder(scope: CoroutineScope, initial: Any?, vararg handlers: Function1<Nothing, Any?>) :
    StateHolder(scope, initial) {
    val handlers: List<Function1<Nothing, Any?>> = handlers.toList()

    /** Gives [input] to the handler at [index] and returns what it answers. */
    @Suppress("UNCHECKED_CAST")
    fun handle(index: Int, input: Any?): Any? = (handlers[index] as (Any?) -> Any?).invoke(input)
}
