// Stands in for a Compose UI holder of one float state under its obfuscated name p1.F0_2: a is the
// state (a Compose state, so a composition that reads it follows it), h(value) its setter
// (DispatchingCollector kind 1 sets it).
package p1

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class F0_2(initial: Float = 0f) {
    @JvmField
    val a = FloatState(initial)

    class FloatState(initial: Float) {
        var floatValue by mutableStateOf(initial)

        fun h(value: Float) {
            floatValue = value
        }
    }
}
