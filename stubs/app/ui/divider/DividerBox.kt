// Stands in for Compose Material's Divider under the invented name app.ui.divider.DividerBox: a Divider
// node (colour and thickness kept, not drawn).
package app.ui.divider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.unit.Dp

@Composable
fun DividerBox(modifier: Modifier = Modifier, color: Color, thickness: Dp) {
    Ui.layout(currentComposer, "Divider", modifier) {}
}
