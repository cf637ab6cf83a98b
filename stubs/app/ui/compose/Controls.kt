// Stands in for compiled-form Compose Material controls under the names app.ui.compose's callers give
// them: ToggleControl a Checkbox (checked, onCheckedChange, modifier, enabled) and ActionButton a text
// button (its label, onClick, whether it is the outlined secondary style, enabled).
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

/** Bit 4 of [defaults] leaves out [modifier], bit 8 leaves [enabled] at true. */
fun ToggleControl(
    checked: Boolean,
    onCheckedChange: (Any?) -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Ui.toggle(composer, "Checkbox", checked, { onCheckedChange(it) }, if (defaults and 4 != 0) null else modifier, defaults and 8 != 0 || enabled)
}

/** Bit 4 of [defaults] leaves [secondary] at false, bit 8 leaves [enabled] at true. */
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    secondary: Boolean,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Ui.button(composer, onClick, enabled = defaults and 8 != 0 || enabled) { Ui.text(composer, text) }.apply {
        if (defaults and 4 == 0 && secondary) kind = "OutlinedButton"
    }
}
