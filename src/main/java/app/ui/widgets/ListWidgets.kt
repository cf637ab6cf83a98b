package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.components.SwipeAction
import kotlinx.coroutines.launch

/**
 * A list row: [content], tapped with [onClick] when [enabled], marked when [selected]. With a
 * [swipeAction] the row can be swiped away: its revealed content (a tap on it stands for the swipe)
 * dismisses the row, which then stays hidden until its state is reset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableListItem(onClick: () -> Unit, enabled: Boolean, selected: Boolean, swipeAction: SwipeAction?, content: @Composable () -> Unit) {
    if (swipeAction != null && swipeAction.state.currentValue != DismissValue.Default) return
    val scope = rememberCoroutineScope()
    Row(Modifier.clickable(enabled = enabled, onClick = onClick).testTag(if (selected) "selected" else "item")) {
        content()
        if (swipeAction != null) {
            Box(Modifier.clickable(enabled = enabled) { scope.launch { swipeAction.state.dismiss(DismissDirection.EndToStart) } }) {
                swipeAction.content()
            }
        }
    }
}

/** A spinner (the payment screens' name for components.LoadingIndicator). */
@Composable
fun LoadingIndicator() = components.LoadingIndicator()

/** The line under a screen's top bar, shown once its content is scrolled off the top ([scrollOffset] > 0 pixels). */
@Composable
fun ScrollDivider(scrollOffset: Int) {
    if (scrollOffset > 0) Divider()
}
