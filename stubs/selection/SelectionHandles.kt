// Stands in for Compose foundation's DefaultSelectionHandle under the invented name
// selection.SelectionHandles (foundation AAR): a handle node at the modifier's place.
package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object SelectionHandles {
    @JvmStatic
    fun defaultHandle(modifier: Modifier?, composer: Composer, changed: Int) {
        Ui.layout(composer, "SelectionHandle", modifier) {}
    }
}
