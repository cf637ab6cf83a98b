// Stands in for Compose Material's modal bottom sheet state (material AAR): whether the sheet is
// hidden or shown, changed by show/hide.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val skipHalfExpanded: Boolean) {
    private val value = mutableStateOf(initialValue)

    val currentValue: ModalBottomSheetValue
        get() = value.value

    val isVisible: Boolean
        get() = value.value != ModalBottomSheetValue.Hidden

    suspend fun show() {
        value.value = if (skipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded
    }

    suspend fun hide() {
        value.value = ModalBottomSheetValue.Hidden
    }
}

@ExperimentalMaterialApi
@Composable
fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue, skipHalfExpanded: Boolean = false): ModalBottomSheetState =
    remember { ModalBottomSheetState(initialValue, skipHalfExpanded) }
