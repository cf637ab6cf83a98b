package app.ui.common

import androidx.compose.runtime.MutableState
import app.data.home.HomeMode

/** The mode selector's choice: a new mode hides the previous mode's cards and becomes the home mode. */
class ModeChangeHandler(private val cardsVisible: MutableState<Boolean>, private val homeMode: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(mode: Any?) {
        if (homeMode.value == mode) return
        cardsVisible.value = false
        (homeMode as MutableState<HomeMode?>).value = mode as HomeMode?
    }
}
