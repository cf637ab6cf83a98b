// Stands in for a picker list's lazy items under the invented names app.items.ItemSelectors (the key and
// content-type selectors) and ItemContent (an item row: its text, a click gives the item; the row at
// the selected index shows as selected).
package app.items

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

object ItemSelectors {
    /** An item's key: the item itself. */
    @JvmField val keySelector: (Any?) -> Any? = { item -> item }

    /** Every row has the same content type. */
    @JvmField val typeSelector: (Any?) -> Any? = { null }
}

class ItemContent(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Any?,
    private val selectedIndex: Int?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[index as Int]
        Ui.button(composer as Composer, { onItemClick(item) }) { Ui.text(composer, item.toString()) }.checked = index == selectedIndex
    }
}
