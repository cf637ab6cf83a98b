package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import theme.AppColors
import components.EmojiDialog
import quavoro.QuavoRoDialogActions
import tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel

/**
 * The cancel-taxi-ride dialog in its compiled form: [viewModel], or with bit 1 of [defaults] the entry's
 * own (hiltViewModel). Confirming cancels the ride (a spinner while it runs); closing or a dismiss
 * leaves the dialog.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CancelTaxiRideScreen(viewModel: QuavoRoViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val model = screens.screenModel(viewModel, defaults)
    val translations by model.translationsRepository.translations.collectAsState()
    val cancelling by model.cancellingFlow.collectAsState()
    val close = QuavoRoDialogActions(0, model)
    EmojiDialog(
        onDismissRequest = close,
        emoji = "\u26a0\ufe0f",
        title = localized(translations, "taxi.ride.cancel.dialog.title"),
        message = localized(translations, "taxi.ride.cancel.dialog.message"),
        secondaryButtonText = localized(translations, "close.button"),
        onSecondaryButtonClick = close,
        primaryButtonText = localized(translations, "prompt_cancel"),
        onPrimaryButtonClick = QuavoRoDialogActions(1, model),
        primaryButtonColor = AppColors.danger,
        isLoading = cancelling == true,
    )
}
