package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import theme.AppColors

/** A spinner: something is loading. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = AppColors.accent) {
    Ui.layout(currentComposer, "LoadingIndicator", modifier.testTag("loading")) {}
}

/**
 * A dialog with an emoji, a title, an optional message and up to two buttons; the primary button
 * shows a spinner instead of its text while [isLoading].
 */
@Composable
fun EmojiDialog(
    onDismissRequest: () -> Unit,
    emoji: String,
    title: String,
    message: String? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: () -> Unit = {},
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    primaryButtonColor: Color = AppColors.accent,
    isLoading: Boolean = false,
) {
    Ui.overlay(currentComposer, "Dialog") {
        Column(Modifier.clickable(onClick = onDismissRequest).testTag("scrim")) {}
        Column {
            Text(emoji)
            Text(title)
            message?.let { Text(it) }
            if (secondaryButtonText != null) {
                Ui.button(currentComposer, onSecondaryButtonClick, enabled = !isLoading) { Text(secondaryButtonText) }
            }
            Ui.button(currentComposer, onPrimaryButtonClick, Modifier.background(primaryButtonColor), enabled = !isLoading) {
                if (isLoading) LoadingIndicator(color = Color.White) else Text(primaryButtonText)
            }
        }
    }
}

/** A bottom sheet's body: its title with a close button, then [content]. */
@Composable
fun BottomSheetLayout(onDismissRequest: () -> Unit, title: String, content: @Composable () -> Unit) {
    Column {
        Text(title)
        Ui.button(currentComposer, onDismissRequest, Modifier.testTag("close")) { Text("\u2715") }
        content()
    }
}

/** A modal bottom sheet over the screen, with a scrim that dismisses it; [sheetState] says how far it is open. */
@Composable
fun AppModalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable () -> Unit) {
    Ui.overlay(currentComposer, "Sheet") {
        Column(Modifier.clickable(onClick = onDismissRequest).testTag("scrim")) {}
        content()
    }
}
