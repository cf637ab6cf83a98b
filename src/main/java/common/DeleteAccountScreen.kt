package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import components.EmojiDialog
import deleteaccount.DeleteAccountDialogActions
import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel

/**
 * The delete-account dialog in its compiled form: [viewModel], or with bit 1 of [defaults] the
 * entry's own (hiltViewModel). It asks whether to delete the account; confirming deletes it (the
 * button shows a spinner meanwhile), the other button or a dismiss closes the dialog.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun deleteAccountScreen(viewModel: DeleteAccountViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val model = screens.screenModel(viewModel, defaults)
    val translations by model.repository.translations.collectAsState()
    val loading by model.loadingState.collectAsState()
    val close = DeleteAccountDialogActions(0, model)
    EmojiDialog(
        onDismissRequest = close,
        emoji = "\u26a0\ufe0f",
        title = localized(translations, "delete.account.title"),
        message = localized(translations, "delete.account.message"),
        secondaryButtonText = localized(translations, "cancel"),
        onSecondaryButtonClick = close,
        primaryButtonText = localized(translations, "delete.account.confirm"),
        onPrimaryButtonClick = DeleteAccountDialogActions(1, model),
        isLoading = loading,
    )
}
