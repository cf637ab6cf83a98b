package tormevan.app.ui.screens.addpromocode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appstate.AppStateStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import navigation.PopBackStack
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository

/** The add-promo-code screen's view model; it holds what the DI gives it (promocode.PromoCodeFactory builds it). */
class AddPromoCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appStateStore: AppStateStore,
    private val networkClient: NetworkClient,
    private val requests: RideStateRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /** The code typed in, and what the server answered when it refused it (null before). */
    val code = MutableStateFlow("")
    val refusal = MutableStateFlow<String?>(null)

    /** Applies the code to the rider's wallet with the wallet's request (no amount, the code as its key); accepted, the screen closes. */
    fun send() = requests.launch(
        viewModelScope,
        request = { networkClient.walletRequests.getFlow(0, code.value).first() },
        onSuccess = { close() },
        onError = { error -> refusal.value = network.Api.serverMessage(error) ?: error.message },
    )

    fun close() = appStateStore.navigate(PopBackStack("addPromoCodeRoute", true))
}
