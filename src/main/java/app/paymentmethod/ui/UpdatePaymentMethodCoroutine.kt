/*
 * Updates a payment method through the repository in the same ResultFlow and awaitResult pattern
 * used for removal. It uses an error handler specific to updates and passes the screen's
 * controlFlow argument.
 */
package app.paymentmethod.ui

import paymentrepository.UpdatePaymentMethodErrorHandler
import paymentrepository.UpdatePaymentMethodRequest
import resultflow.ResultFlow
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.PaymentMethod
import shared.awaitResult

suspend fun UpdatePaymentMethodCoroutine(viewModel: PaymentMethodViewModel, paymentMethod: PaymentMethod): Any? {
    val repository = viewModel.paymentRepository
    // Only the method's id reaches the request; its other fields are not sent.
    return awaitResult(ResultFlow(UpdatePaymentMethodRequest(repository, paymentMethod.id, viewModel.args.controlFlow, null), repository.dispatcher, onError = UpdatePaymentMethodErrorHandler(repository, null)).flow)
}
