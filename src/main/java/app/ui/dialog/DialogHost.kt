package app.ui.dialog

import androidx.compose.runtime.mutableStateOf

/** The dialog a screen shows over its content, if any. */
class DialogHost {
    private val shown = mutableStateOf<Any?>(null)

    val dialog: Any? get() = shown.value

    fun show(dialog: Any) {
        shown.value = dialog
    }

    fun dismiss() {
        shown.value = null
    }
}
