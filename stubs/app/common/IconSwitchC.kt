// Stands in for Compose Material's MaterialTheme under the invented name app.common.IconSwitchC
// (compose-material AAR): the default theme node the content runs in when no adapter fits.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Ui

@Composable
fun IconSwitchC(content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "MaterialTheme") { content() }
}
