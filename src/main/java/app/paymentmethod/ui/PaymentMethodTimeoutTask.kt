/*
 * Suspending task that asks the view model's gateway to process the payment identified by the
 * request's id.
 */
package app.paymentmethod.ui

import kotlinx.coroutines.CoroutineScope
import payment.model.PaymentRequest
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

internal class ProcessPaymentTask(
    private val viewModel: PaymentMethodViewModel,
    private val request: PaymentRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gateway.process(request.id)
    }
}
