// Stands in for Compose Material's navigation drawer state under its minified names: DrawerValue
// (J0_2), the drawer's anchored swipe state (B1_2), DrawerState (I0_2) and the collector that moves
// the swipe state to a target value (x1_2). Nothing is drawn or animated: a move sets the value at
// once and keeps the animation spec it was asked for.
package wg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

enum class J0_2 { Closed, Open }

class B1_2(initialValue: J0_2) {
    val currentValue: MutableState<J0_2> = mutableStateOf(initialValue)

    /** The values the drawer can rest at, with their offsets (0 = fully shown). */
    val anchors: Map<J0_2, Float> = mapOf(J0_2.Closed to -1f, J0_2.Open to 0f)

    /** The spec of the last move. */
    var animationSpec: Any? = null

    /** The anchors, once: a move collects them and ends. */
    val j: Flow<Map<J0_2, Float>>
        get() = flowOf(anchors)

    /** [currentValue] under its obfuscated name. */
    val c: MutableState<J0_2>
        get() = currentValue
}

/** Moves [state] to [target] when the anchors it gets have it. */
class x1_2(val target: J0_2, val state: B1_2, val animationSpec: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Map<*, *>).containsKey(target)) {
            state.animationSpec = animationSpec
            state.currentValue.value = target
        }
    }
}

class I0_2(initialValue: J0_2) {
    val a = B1_2(initialValue)

    val isOpen: Boolean
        get() = a.currentValue.value == J0_2.Open

    suspend fun close() = a.j.collect(x1_2(J0_2.Closed, a, support.ui.x0_2(256, 0)))

    /** The minified name of close(). */
    suspend fun a() = close()

    /** The swipe state under its readable name. */
    val swipeState: B1_2 get() = a
}
