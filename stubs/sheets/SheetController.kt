// Stands in for Stripe's bottom-sheet state under the invented name sheets.SheetController: whether
// the sheet shows.
package sheets

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SheetController(shown: Boolean) {
    class Visibility(shown: Boolean) {
        private val state = MutableStateFlow(shown)
        val flow: StateFlow<Boolean> get() = state

        fun update(shown: Boolean) {
            state.value = shown
        }
    }

    val visible = Visibility(shown)
}
