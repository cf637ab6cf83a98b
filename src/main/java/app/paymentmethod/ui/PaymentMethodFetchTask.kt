/*
 * Wraps one remote fetch of payment methods as a suspending function. Each call builds a request
 * and an error handler from the view model's repository and runs them through RemoteCall on the
 * repository's dispatcher. It then suspends until the call's result value is available and returns
 * it.
 */
package app.paymentmethod.ui

import app.remote.RemoteCall
import app.ui.compose.awaitValue
import payment.data.PaymentMethodErrorHandler
import payment.data.PaymentMethodRequest
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

internal class PaymentMethodFetchTask(
    private val viewModel: PaymentMethodViewModel,
    private val token: String,
    private val amount: Long,
    private val currency: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val repository = viewModel.repository
        val request = PaymentMethodRequest(repository, token, amount, currency, null)
        val errorHandler = PaymentMethodErrorHandler(repository, null)
        return RemoteCall(request, repository.dispatcher, onError = errorHandler).result.awaitValue()
    }
}
