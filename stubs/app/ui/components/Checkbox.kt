// Stands in for Stripe uicore's CheckboxIcon and its label text under invented app.ui.components names:
// CheckboxIcon is a Checkbox node showing its state without a handler of its own (the row around it
// toggles); TextLabel a Text node.
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

@Composable
fun CheckboxIcon(checked: Boolean, modifier: Modifier?, enabled: Boolean = true) {
    Ui.toggle(currentComposer, "Checkbox", checked, null, modifier, enabled)
}

@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier) {
    Ui.text(currentComposer, text, modifier)
}
