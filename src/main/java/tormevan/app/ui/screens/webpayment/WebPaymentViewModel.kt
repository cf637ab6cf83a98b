package tormevan.app.ui.screens.webpayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.screenArgs
import network.NetworkClient
import webpay.WebPaymentDialogState

/** A payment on the provider's web page; the page's outcome is shown as a dialog. */
class WebPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val translationSource: NetworkClient,
    private val router: navigation.EventLogger,
) : ViewModel() {
    @JvmField
    val args: WebPaymentArgs = savedStateHandle.screenArgs()

    private val dialogs = MutableStateFlow(WebPaymentDialogState())

    /** The dialogs to show; the screen collects it while composed. */
    fun dialogState(composer: Any?): StateFlow<WebPaymentDialogState> = dialogs.asStateFlow()

    fun onSuccess() = dialogs.update { it.copy(successVisible = true) }

    fun onPending() = dialogs.update { it.copy(pendingVisible = true) }

    fun onFailure() = dialogs.update { it.copy(failureVisible = true) }

    /** Dismissing any dialog hides them all. */
    fun dismissDialog() {
        dialogs.value = WebPaymentDialogState()
    }

    /** Whether the provider's page has finished loading. */
    val pageLoaded = MutableStateFlow(false)

    fun onPageLoaded() {
        pageLoaded.value = true
    }

    /** Leaves the web payment (back to the screen that opened it). */
    fun onClose() = router.navigate(navigation.NavigationRequest("webPaymentRoute/{argumentPlaceholder}", true))
}
