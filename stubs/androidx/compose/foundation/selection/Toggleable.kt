// Stands in for Compose foundation's toggleable modifier (foundation AAR): the node it is set on
// becomes a toggle showing [value]; toggling calls [onValueChange] with the new value.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.ToggleableElement

fun Modifier.toggleable(
    value: Boolean,
    enabled: Boolean = true,
    role: Any? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = this then ToggleableElement(value, enabled, onValueChange)
