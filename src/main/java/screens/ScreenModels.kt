package screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import common.localized
import navigation.LocalTranslations

/** A compiled screen's view model: [model] as given, or with bit 1 of [defaults] the navigation entry's own. */
@Composable
inline fun <reified VM : ViewModel> screenModel(model: VM?, defaults: Int): VM =
    if (defaults and 1 != 0) hiltViewModel() else checkNotNull(model)

/** The app's text for [key]. */
@Composable
fun label(key: String): String = localized(LocalTranslations.current, key)

/** A button tagged [tag] showing the app's text for [key]. */
@Composable
fun ScreenButton(tag: String, key: String, enabled: Boolean = true, onClick: () -> Any?) {
    Ui.button(currentComposer, onClick, Modifier.testTag(tag), enabled) { Text(label(key)) }
}

/** A screen's body, tagged [tag]. */
@Composable
fun ScreenColumn(tag: String, content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "Column", Modifier.testTag(tag)) { content() }
}
