/*
 * Composable list body that draws one labelItem per string. The entry whose position equals
 * selectedIndex is marked as selected, and each entry gets an IndexedAction bound to its own
 * position.
 */
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.select.IndexedAction

class LabeledListContent(
    val items: List<String>,
    val seed: Long,
    val selectedIndex: MutableState<Int>,
    val state: SelectorState,
    val enabledState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // If bit 0 of p3 is set, the body always runs; otherwise it is skipped only when the
        // masked flags equal 0x10 and the composer allows skipping.
        if (((p3 as Number).toInt() and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            items.forEachIndexed { i, item ->
                val selected = i == selectedIndex.value
                val action = IndexedAction(state, i, enabledState, 1)
                labelItem(item, selected, seed, action, composer, 0, 0)
            }
        }
    }
}
