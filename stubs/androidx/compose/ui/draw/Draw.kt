// Stands in for Compose UI's drawing modifiers (compose-ui AAR): clip, rotate and alpha change only
// how a node is drawn, so they are kept in the chain without effect on the tree.
package androidx.compose.ui.draw

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Shape): Modifier = this then InertElement("clip", listOf(shape))

fun Modifier.rotate(degrees: Float): Modifier = this then InertElement("rotate", listOf(degrees))

fun Modifier.alpha(alpha: Float): Modifier = this then InertElement("alpha", listOf(alpha))
