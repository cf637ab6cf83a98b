package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag

/** A screen's top bar: a back button ([enabled] or not) and the [title]. */
@Composable
fun ScreenTopBar(title: String, onBack: () -> Unit, enabled: Boolean = true) {
    Row {
        Ui.button(currentComposer, onBack, Modifier.testTag("back"), enabled) { Text("\u2190") }
        Text(title)
    }
}
