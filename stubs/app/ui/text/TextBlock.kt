// Stands in for Stripe uicore's styled text under the invented name app.ui.text.TextBlock: a Text node
// with its string (colour and style kept, not drawn).
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.text.TextStyle

@Composable
fun TextBlock(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) {
    Ui.text(currentComposer, text, modifier)
}
