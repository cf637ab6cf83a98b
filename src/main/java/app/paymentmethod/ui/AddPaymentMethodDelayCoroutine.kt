/*
 * Passes only the chosen add option's type id to the view model's payment events, which start
 * adding that method.
 */
package app.paymentmethod.ui

import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.AddPaymentMethod

suspend fun AddPaymentMethodDelayCoroutine(viewModel: PaymentMethodViewModel, method: AddPaymentMethod) {
    viewModel.paymentEvents.addPaymentMethod(method.typeId)
}
