package app.paymentmethod.ui

import paymentrepository.ReplacePaymentMethodErrorHandler
import paymentrepository.ReplacePaymentMethodRequest
import resultflow.ResultFlow
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import shared.awaitResult

suspend fun ReplacePaymentMethodCoroutine(viewModel: PaymentMethodViewModel, methodId: String, amount: Long?): Any? {
    val repository = viewModel.paymentRepository
    // Unlike update and remove, this request takes no screen argument, only the method's id and the
    // amount.
    return awaitResult(ResultFlow(ReplacePaymentMethodRequest(methodId, amount, null, repository), repository.dispatcher, onError = ReplacePaymentMethodErrorHandler(repository, null)).flow)
}
