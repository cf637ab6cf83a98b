// Stands in for Compose foundation's Image and background (foundation AAR): an image node showing its
// painter's resource; a background only colours the node, so it is kept without effect on the tree.
package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.res.Painter

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center) {
    Ui.image(currentComposer, "Image", painter.resourceId, contentDescription, modifier)
}

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this then InertElement("background", listOf(color, shape))
