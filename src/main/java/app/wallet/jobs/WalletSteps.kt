package app.wallet.jobs

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.wallet.WalletViewModel

/**
 * What the wallet is doing, in the order the top-up jobs number them (ordinals 1, 3, 5, 9, 10, 11
 * name an amount: the debt, the auto top-up amount, a picked option, the typed amount, a requested
 * top-up); each has a loading form while its charge runs.
 */
enum class WalletAction {
    None, PayDebt, PayDebtLoading, TopUp, TopUpLoading, AutoTopUpInProgress, AutoTopUpLoading,
    AutoTopUpOff, AutoTopUpOffLoading, TopUpOption, TopUpAmount, TopUpRequested, Loading;

    fun toLoading(): WalletAction = when (this) {
        PayDebt -> PayDebtLoading
        TopUp -> TopUpLoading
        AutoTopUpInProgress -> AutoTopUpLoading
        AutoTopUpOff -> AutoTopUpOffLoading
        TopUpOption, TopUpAmount, TopUpRequested -> Loading
        else -> this
    }
}

/** A top-up another screen asks for (cents). */
data class TopUpRequest(val amount: Long)

/** What the payment flow answers about the payment it ran. */
enum class PaymentFlowResult { Completed, Canceled, Failed }

/** A failed top-up charge: the action ends and the failure is shown. */
fun handleTopUpError(viewModel: WalletViewModel, error: Throwable) = chargeFailed(viewModel, network.Api.serverMessage(error) ?: error.message ?: "Top-up failed")

/** Ends the action; the auto top-up's charge failing shows in its section, any other charge's [message] under the balance. */
private fun chargeFailed(viewModel: WalletViewModel, message: String) = Snapshot.withMutableSnapshot {
    if (viewModel.action == WalletAction.AutoTopUpLoading) viewModel.autoTopUpFailed = true else viewModel.error = message
    viewModel.action = WalletAction.None
}

/** One payment flow answer: a completed payment is checked with the server, otherwise the top-up ends. */
fun walletFlowCollectorStep(viewModel: WalletViewModel, value: PaymentFlowResult) {
    when (value) {
        PaymentFlowResult.Completed -> viewModel.viewModelScope.launch {
            walletResponseProcessor(viewModel, WalletViewModel.PAYMENT_STATUS_WAIT)
        }
        PaymentFlowResult.Canceled -> viewModel.action = WalletAction.None
        PaymentFlowResult.Failed -> handlePaymentError(viewModel)
    }
}

suspend fun refreshWalletState(viewModel: WalletViewModel) = viewModel.refresh()

/** The web payment through [provider] is paid (the server answers its status only then): the wallet is loaded again. */
@Suppress("UNUSED_PARAMETER")
fun handlePaymentSuccess(viewModel: WalletViewModel, provider: String) = viewModel.finishTopUp()

fun handlePaymentError(viewModel: WalletViewModel) = chargeFailed(viewModel, "Payment not completed")
