/*
 * Removes a payment method by id through the view model's repository. The request, with the
 * screen's controlFlow argument, is wrapped with its error handler in a ResultFlow on the
 * repository's dispatcher, and awaitResult gives the outcome.
 */
package app.paymentmethod.ui

import paymentrepository.RemovePaymentMethodErrorHandler
import paymentrepository.RemovePaymentMethodRequest
import resultflow.ResultFlow
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import shared.awaitResult

suspend fun RemovePaymentMethodCoroutine(viewModel: PaymentMethodViewModel, methodId: String): Any? {
    val repository = viewModel.paymentRepository
    return awaitResult(ResultFlow(RemovePaymentMethodRequest(repository, methodId, viewModel.args.controlFlow, null), repository.dispatcher, onError = RemovePaymentMethodErrorHandler(repository, null)).flow)
}
