// Stands in for Compose Material 3's SheetState (material3 AAR): whether a modal sheet is shown,
// changed by show/hide.
package androidx.compose.material3

import androidx.compose.runtime.mutableStateOf

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalMaterial3Api

class SheetState(initiallyVisible: Boolean = false) {
    private val visible = mutableStateOf(initiallyVisible)

    val isVisible: Boolean
        get() = visible.value

    suspend fun show() {
        visible.value = true
    }

    suspend fun hide() {
        visible.value = false
    }
}
