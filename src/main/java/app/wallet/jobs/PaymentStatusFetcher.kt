package app.wallet.jobs

import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.wallet.WalletViewModel

/** Requests the payment status and returns its first result. */
suspend fun paymentStatusFetcher(
    viewModel: WalletViewModel,
    paymentRequestId: String,
    withTimeout: Long,
): Any? = viewModel.topUpOptions.fetchPaymentStatus(paymentRequestId, withTimeout).first()
