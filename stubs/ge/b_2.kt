// Stands in for an R8-merged facade under the obfuscated name ge.b_2 (the app's list-sheet composable,
// its body not in the first commit; unnamed.ComposeBlockLambda reruns it).
package ge

import androidx.compose.ui.node.Ui

object b_2 {
    /** [title] over the [items], one button each handing its item to [onItemClick]; [onDismiss] closes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(items: List<*>, onItemClick: Function1<*, *>, onDismiss: () -> Unit, title: String, composer: H0.m_2, changed: Int) {
        Ui.overlay(composer, "Sheet") {
            Ui.text(composer, title)
            items.forEach { item -> Ui.button(composer, { (onItemClick as (Any?) -> Any?).invoke(item) }) { Ui.text(composer, item.toString()) } }
            Ui.button(composer, onDismiss) { Ui.text(composer, "\u00d7") }
        }
    }
}
