package app.ui.state

import androidx.compose.runtime.MutableState

/** Writes each value it gets into [state] (kind 6: the map's sheet, 7: the list's). */
class StateSetter(private val state: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
