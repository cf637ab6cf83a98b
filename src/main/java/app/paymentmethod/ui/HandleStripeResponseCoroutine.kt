/*
 * Decides what follows a Stripe charge response: when action is still required, the client secret
 * goes out on the payment event channel.
 */
package app.paymentmethod.ui

import paymentevents.StripeClientSecret
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.StripeChargeResponse

suspend fun HandleStripeResponseCoroutine(viewModel: PaymentMethodViewModel, stripeChargeResponse: StripeChargeResponse) {
    if (stripeChargeResponse.requiresAction) {
        stripeChargeResponse.clientSecret?.let {
            viewModel.paymentEvents.events.send(StripeClientSecret(it))
        } ?: viewModel.resetState()
        // Returning here keeps a charge that still needs action from being completed.
        return
    }
    viewModel.completePayment(stripeChargeResponse.chargeId)
}
