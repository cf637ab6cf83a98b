package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow that Java code writes with [set]. */
class MutableFlowState<T> private constructor(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun set(value: T) {
        state.value = value
    }

    /** [set] under the obfuscated name Java callers give it. */
    fun k(value: T) = set(value)
}
