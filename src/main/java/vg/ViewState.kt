package vg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** One observable screen state value (untyped: screens cast it to their state class). ViewState() holds nothing yet. */
open class ViewState(val scope: CoroutineScope?, initial: Any?) {
    constructor() : this(null, null)

    private val current = MutableStateFlow(initial)

    val flow: StateFlow<Any?> = current.asStateFlow()

    val value: Any?
        get() = current.value

    /** How many collect [flow] now. */
    val subscriptionCount: StateFlow<Int>
        get() = current.subscriptionCount

    fun update(transform: (Any?) -> Any?) = current.update(transform)
}
