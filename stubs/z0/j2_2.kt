// Stands in for Material's SnackbarHostState under its obfuscated name z0.j2_2 (material AAR): the
// message shown now, until it is dismissed.
package z0

import androidx.compose.runtime.mutableStateOf

class j2_2 {
    private val shown = mutableStateOf<String?>(null)

    val currentMessage: String? get() = shown.value

    suspend fun showSnackbar(message: String) {
        shown.value = message
    }

    fun dismiss() {
        shown.value = null
    }
}
