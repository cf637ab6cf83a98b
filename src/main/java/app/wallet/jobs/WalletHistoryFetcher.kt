package app.wallet.jobs

import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.wallet.WalletViewModel

/** Requests the top-up of [rideId] with [promoCode] and returns its first result. */
suspend fun walletHistoryFetcher(
    viewModel: WalletViewModel,
    promoCode: String,
    rideId: Long,
): tormevan.rider.data.payment.StripeChargeResponse = viewModel.walletService.getFlow(
    value = rideId,
    key = promoCode,
).first()
