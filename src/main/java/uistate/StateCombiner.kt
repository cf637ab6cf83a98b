/*
 * Builds the payment-method UI state from a loaded response and an optional pending pick; the kind
 * is checked once, at construction.
 */
package uistate

import kotlin.coroutines.Continuation
import paymentmethod.PaymentMethodUiState
import paymentmethod.PendingPayment
import tormevan.rider.data.payment.PaymentMethodsResponse

/** Kind 6: the payment-method screen's state from the loaded methods and the rider's pending pick. */
class StateCombiner(kind: Int, completion: Continuation<*>?) :
    suspend (Any?, PendingPayment?) -> PaymentMethodUiState {
    init {
        require(kind == 6) { "StateCombiner kind $kind" }
    }

    override suspend fun invoke(value: Any?, pending: PendingPayment?): PaymentMethodUiState {
        val loaded = value as PaymentMethodsResponse
        // A pending methodId wins over the loaded selectedId, e.g. pending 5 over loaded 2 gives
        // 5; with no pending pick, needToPay is false.
        return PaymentMethodUiState(false, loaded.methods, loaded.addMethods, pending?.methodId ?: loaded.selectedId, pending?.needToPay ?: false)
    }
}
