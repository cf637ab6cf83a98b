/*
 * Sends a RefreshPaymentMethods event on the view model's payment event channel.
 */
package app.paymentmethod.ui

import paymentevents.RefreshPaymentMethods
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

suspend fun RefreshPaymentChannelCoroutine(viewModel: PaymentMethodViewModel) {
    viewModel.paymentEvents.events.send(RefreshPaymentMethods)
}
