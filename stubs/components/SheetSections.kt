// Stands in for a Stripe sheet section's content under the invented name components.SheetSections: its
// title and one row per item; a row's click sends the item to onEvent.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import sheet.SheetSectionState

object SheetSections {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(state: SheetSectionState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        Ui.layout(composer, "Column") {
            if (state.title != null) Ui.text(composer, state.title)
            for (item in state.items) {
                Ui.button(composer, { (onEvent as Function1<Any?, Any?>).invoke(item) }) { Ui.text(composer, item) }
            }
        }
    }
}
