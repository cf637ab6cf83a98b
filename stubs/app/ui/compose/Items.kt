// Stands in for Stripe uicore's section pieces under invented app.ui.compose names (stripe-ui-core AAR):
// ItemSource a section's fields (a flow of them), ItemHandler the form's last text field identifier
// (Wb.f0_2), ClickableItem a clickable row's label and action, ClickableBox its node, LocalProvider the
// composition local the sheet's view model is provided through.
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import kotlinx.coroutines.flow.Flow

typealias ItemHandler = Wb.f0_2

class ItemSource(@JvmField val items: Flow<List<Wb.n1_2>?>)

class ClickableItem(@JvmField val label: String, private val action: () -> Unit) {
    fun onClick() = action()
}

/** A row holding the item's label; [selected] marks it, [padding] is kept as its inset in dp. */
@Composable
fun ClickableBox(item: ClickableItem, selected: Boolean, padding: Int, modifier: Modifier) {
    Ui.layout(currentComposer, if (selected) "SelectedRow" else "Row", modifier) { Ui.text(currentComposer, item.label) }
}

val LocalProvider: ProvidableCompositionLocal<() -> Any?> = staticCompositionLocalOf { { null } }
