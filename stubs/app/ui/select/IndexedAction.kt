// Stands in for the click lambda of Stripe uicore's dropdown menu rows under the name app.ui.select's
// callers give it: kind 1 selects row [index] of the dropdown and closes its menu.
package app.ui.select

import androidx.compose.runtime.MutableState

class IndexedAction(
    private val state: Wb.S_2,
    private val index: Int,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        require(kind == 1) { "no row action of kind $kind" }
        state.onValueChange(index)
        @Suppress("UNCHECKED_CAST")
        (expanded as MutableState<Boolean>).value = false
    }
}
