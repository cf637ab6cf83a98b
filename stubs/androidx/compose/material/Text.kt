// Stands in for Compose Material's Text (material AAR) in source form: a Text node with its string.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

@Composable
fun Text(text: String, modifier: Modifier = Modifier) {
    Ui.text(currentComposer, text, modifier)
}
