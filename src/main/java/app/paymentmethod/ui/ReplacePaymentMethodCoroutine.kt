package app.paymentmethod.ui

import paymentrepository.ReplacePaymentMethodErrorHandler
import paymentrepository.ReplacePaymentMethodRequest
import resultflow.ResultFlow
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import shared.awaitResult

suspend fun ReplacePaymentMethodCoroutine(viewModel: PaymentMethodViewModel, methodId: Long, methodToken: String): Any? {
    val repository = viewModel.paymentRepository
    // Unlike update and remove, this request takes no screen argument, only the numeric id and new
    // token.
    return awaitResult(ResultFlow(ReplacePaymentMethodRequest(methodId, methodToken, null, repository), repository.dispatcher, onError = ReplacePaymentMethodErrorHandler(repository, null)).flow)
}
