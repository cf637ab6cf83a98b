package tormevan.app.ui.screens.wallet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.wallet.jobs.PaymentFlowResult
import app.wallet.jobs.TopUpRequest
import app.wallet.jobs.WalletAction
import app.wallet.jobs.autoTopUpStarter
import app.wallet.jobs.autoTopUpToggle
import app.wallet.jobs.handlePaymentError
import app.wallet.jobs.topUpAmountResolver
import app.wallet.jobs.walletFlowCollector
import app.wallet.jobs.walletPollingLoop
import app.wallet.jobs.walletResponseProcessor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import payment.flow.PaymentFlow
import payment.flow.PaymentFlowStep
import payment.flow.PaymentReference
import payment.flow.PaymentStatusEvent
import paymentevents.StripeClientSecret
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
    internal val networkClient: NetworkClient,
    private val corporateAccountRepository: CorporateAccountRepository,
    private val walletRepository: WalletRepository,
    val sessionLauncher: RideStateRepository,
    private val settingsRepository: SettingsRepository,
    internal val paymentGateway: PaymentGateway,
    internal val paymentProcessor: PaymentProcessor,
) : ViewModel() {
    val args: WalletArgs = savedStateHandle.screenArgs()

    private val wallet = MutableStateFlow<WalletResponse?>(null)

    /** The wallet as last loaded; null before the first answer. */
    val uiState: StateFlow<WalletResponse?> = wallet.asStateFlow()

    init {
        observeState(this, viewModelScope)
    }

    companion object {
        /** Loads the wallet in [scope] into [uiState] (an earlier top-up's failure is no longer shown); a failure goes to the session launcher's collector. */
        @JvmStatic
        fun observeState(viewModel: WalletViewModel, scope: CoroutineScope): Job = viewModel.sessionLauncher.launch(
            scope,
            request = { viewModel.networkClient.wallet() },
            onSuccess = {
                viewModel.wallet.value = it
                viewModel.error = null
            },
        )

        /** A top-up's charge [status]: done refreshes the wallet, pending follows the web payment, else it failed. */
        @JvmStatic
        fun handlePendingResult(status: String, viewModel: WalletViewModel) {
            when (status) {
                "succeeded" -> viewModel.finishTopUp()
                "pending" -> viewModel.viewModelScope.launch {
                    try {
                        viewModel.refresh()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        handlePaymentError(viewModel)
                        return@launch
                    }
                    walletResponseProcessor(viewModel, PAYMENT_STATUS_WAIT)
                }
                else -> handlePaymentError(viewModel)
            }
        }

        @JvmStatic
        fun selectedTopUpOptionIndex(viewModel: WalletViewModel): Int = viewModel.selectedOption

        /** How long the server is asked to wait for a web payment to settle (ms). */
        const val PAYMENT_STATUS_WAIT = 5000L
    }

    /** What the wallet is doing now (a top-up being charged, auto top-up starting); None when idle. */
    var action: WalletAction by mutableStateOf(WalletAction.None)

    /** The wallet's requests (the rider's debt, top-ups, auto top-up, web payment status), as the jobs name them. */
    val analyticsTracker: WalletRepository get() = walletRepository
    val topUpOptions: WalletRepository get() = walletRepository
    val walletService: WalletRepository get() = walletRepository

    /** The server's settings, as the Stripe follow-up reads them. */
    val payHandler: SettingsRepository get() = settingsRepository

    /** What the payment flow is asked to do next: a 3-D Secure check, or the outcome of a Stripe payment. */
    val priceFormatter = PaymentFlow()

    /** What the payment flow answers (the screen posts them); handled one by one. */
    val events = MutableSharedFlow<PaymentFlowResult>(extraBufferCapacity = 8)

    /** Auto top-up charges the fixed amount when set, else the suggested one. */
    var useFixedTopUpAmount by mutableStateOf(false)
    var selectedOption by mutableStateOf(0)

    /** The amount typed in (cents). */
    var enteredAmount by mutableStateOf("0")
    var topUpRequest by mutableStateOf(TopUpRequest(0))

    /** Why the last top-up failed, null when none did or the wallet loaded since. */
    var error by mutableStateOf<String?>(null)

    /** Whether the charge auto top-up made last failed. */
    var autoTopUpFailed by mutableStateOf(false)

    /** Starts a top-up of the amount [action] stands for, with [promoCode] (blank: none). */
    fun topUp(action: WalletAction, promoCode: String = "") {
        this.action = action
        error = null
        viewModelScope.launch { topUpAmountResolver(this@WalletViewModel, this, promoCode) }
    }

    /** Ends the top-up and loads the wallet again. */
    fun finishTopUp() {
        action = WalletAction.None
        observeState(this, viewModelScope)
    }

    internal suspend fun refresh() {
        wallet.value = networkClient.wallet()
    }

    /** Turns auto top-up on or off; turning it on charges the auto top-up amount at once when there is one. */
    fun setAutoTopUp(enabled: Boolean): Job = sessionLauncher.launch(
        viewModelScope,
        request = { autoTopUpToggle(this, enabled) as WalletResponse },
        onSuccess = {
            wallet.value = it
            autoTopUpFailed = false
            if (enabled) {
                autoTopUpStarter(this)
                topUpAmountResolver(this, viewModelScope, "")
            }
        },
    )

    init {
        viewModelScope.launch { walletFlowCollector(this@WalletViewModel) }
        viewModelScope.launch { for (step in priceFormatter.channel) paymentFlowStep(step) }
        viewModelScope.launch { walletPollingLoop(this@WalletViewModel, this) }
    }

    private fun paymentFlowStep(step: PaymentFlowStep) {
        when (step) {
            is PaymentReference -> paymentGateway.present(StripeClientSecret(step.clientSecret))
            is PaymentStatusEvent -> if (step.enabled) finishTopUp() else handlePaymentError(this)
        }
    }

    /** The wallet's display settings, from the last answer. */
    val config: app.ui.wallet.WalletConfig get() = app.ui.wallet.WalletConfig(uiState.value?.currency ?: "")

    /** The wallet screen's button presses (app.ui.wallet.WalletAction kinds), for the screen's host. */
    val requests = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 8)
}
