// Stands in for Compose foundation's clickable modifier (foundation AAR): the node it is set on
// becomes clickable with [onClick]. No press feedback is drawn, so the interaction source and
// indication are taken and not used.
package androidx.compose.foundation

import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickableElement(enabled, onClickLabel, onClick)

fun Modifier.clickable(
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(enabled = enabled, onClick = onClick)
