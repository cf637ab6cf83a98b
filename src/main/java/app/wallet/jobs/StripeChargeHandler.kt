package app.wallet.jobs

import payment.flow.PaymentReference
import tormevan.app.ui.screens.wallet.WalletViewModel
import tormevan.rider.data.payment.StripeChargeResponse

/**
 * Handles a Stripe charge: passes its reference on to the payment flow when an action is
 * required, otherwise handles the pending result.
 */
suspend fun stripeChargeHandler(
    viewModel: WalletViewModel,
    message: StripeChargeResponse,
) {
    // Without a required action, the status goes straight to pending-result handling.
    if (!message.requiresAction) {
        WalletViewModel.handlePendingResult(message.status, viewModel)
        return
    }
    val r = message.clientSecret
    // With no client secret the payment flow cannot continue, so the top-up ends here.
    if (r == null) {
        viewModel.finishTopUp()
        return
    }
    viewModel.priceFormatter.channel.send(
        PaymentReference(r),
    )
}
