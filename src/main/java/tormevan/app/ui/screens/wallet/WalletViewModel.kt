package tormevan.app.ui.screens.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.screenArgs
import network.NetworkClient
import payment.flow.PaymentGateway
import settings.SettingsRepository
import state.RideStateRepository
import tormevan.rider.data.payment.WalletResponse
import wallet.WalletRepository

/** The rider's wallet: its balance and the provider top-ups go through, loaded from the server. */
class WalletViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val corporateAccountRepository: CorporateAccountRepository,
    private val walletRepository: WalletRepository,
    val sessionLauncher: RideStateRepository,
    private val settingsRepository: SettingsRepository,
    private val paymentGateway: PaymentGateway,
    private val paymentProcessor: PaymentProcessor,
) : ViewModel() {
    val args: WalletArgs = savedStateHandle.screenArgs()

    private val wallet = MutableStateFlow<WalletResponse?>(null)

    /** The wallet as last loaded; null before the first answer. */
    val uiState: StateFlow<WalletResponse?> = wallet.asStateFlow()

    init {
        observeState(this, viewModelScope)
    }

    companion object {
        /** Loads the wallet in [scope] into [uiState]; a failure goes to the session launcher's collector. */
        @JvmStatic
        fun observeState(viewModel: WalletViewModel, scope: CoroutineScope): Job = viewModel.sessionLauncher.launch(
            scope,
            request = { viewModel.networkClient.wallet() },
            onSuccess = { viewModel.wallet.value = it },
        )
    }

    /** The wallet's display settings, from the last answer. */
    val config: app.ui.wallet.WalletConfig get() = app.ui.wallet.WalletConfig(uiState.value?.currency ?: "")

    /** The wallet screen's button presses (app.ui.wallet.WalletAction kinds), for the screen's host. */
    val requests = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 8)
}
