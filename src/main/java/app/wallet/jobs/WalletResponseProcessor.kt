package app.wallet.jobs

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import payment.flow.PaymentStatusEvent
import tormevan.app.ui.screens.wallet.WalletViewModel

/**
 * Follows up on the current wallet response: providers other than Stripe request the
 * payment status, Stripe passes the user's payment state on to the payment flow.
 */
suspend fun walletResponseProcessor(
    viewModel: WalletViewModel,
    handle: Long,
) {
    // Suspends until the first non-null wallet response arrives.
    val data = viewModel.uiState.filterNotNull().first()
    // Exact, case-sensitive match; any other provider value takes the status-request path.
    if (data.paymentProvider != "STRIPE") {
        // Loading is set before the request is launched, so the UI shows it while it runs.
        Snapshot.withMutableSnapshot {
            viewModel.action = viewModel.action.toLoading()
        }
        val sessionLauncher = viewModel.sessionLauncher
        sessionLauncher.launch(
            viewModel.viewModelScope,
            request = { paymentStatusFetcher(viewModel, data.paymentRequestId, handle) },
            onSuccess = { handlePaymentSuccess(viewModel, data.paymentProvider) },
            onError = { handlePaymentError(viewModel) },
        )
        return
    }

    // Waits for a non-null config; payments count as enabled unless it disables them.
    val cfg = viewModel.payHandler.value.filterNotNull().first()
    val enabled = !cfg.paymentsDisabled
    viewModel.priceFormatter.channel.send(
        PaymentStatusEvent(enabled),
    )
}
