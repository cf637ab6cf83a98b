package app.ui.panel

import androidx.compose.runtime.mutableStateOf

/** Whether a screen's bottom panel is open. */
class PanelController {
    private val open = mutableStateOf(false)

    val isOpen: Boolean get() = open.value

    fun open() {
        open.value = true
    }

    fun close() {
        open.value = false
    }
}
