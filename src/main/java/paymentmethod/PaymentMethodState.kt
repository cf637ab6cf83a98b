package paymentmethod

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse

/** The method the rider picked and whether a payment with it is still due. */
class PendingPayment(val methodId: String, val needToPay: Boolean) {
    val id: String get() = methodId

    /** A pick still being made (a payment or a selection under way), as the rows read it. */
    val inProgress: Boolean get() = needToPay

    fun copyWith(methodId: String = this.methodId, needToPay: Boolean = this.needToPay) = PendingPayment(methodId, needToPay)
}

/** The payment-method screen: the methods, the ones to add, the one selected, whether a payment is due. */
data class PaymentMethodUiState(
    val isLoading: Boolean,
    val methods: List<PaymentMethod>,
    val addMethods: List<AddPaymentMethod>,
    val selectedId: String?,
    val needToPay: Boolean,
)

val PaymentMethodInitialState = PaymentMethodUiState(true, emptyList(), emptyList(), null, false)

/** When a load no longer has the pending payment's method (it was removed), the pending payment goes. */
class PaymentAmountObserver(private val model: PaymentMethodViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        val pending = model.pendingResult.value ?: return
        if ((loaded as PaymentMethodsResponse).methods.none { it.id == pending.methodId }) model.pendingResult.value = null
    }
}

/** With nothing picked yet, the method the server has selected becomes the pick. */
class PaymentStateHandler(private val model: PaymentMethodViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        if (model.pendingResult.value == null) (loaded as PaymentMethodsResponse).selectedId?.let { model.pendingResult.value = PendingPayment(it, false) }
    }
}

/**
 * Selects the method [selectedKey] on the server and, when the screen was opened with an amount,
 * charges it there; the payment (or the selection) is then completed on the screen.
 */
class SubmitPaymentMethodBlock(
    private val model: PaymentMethodViewModel,
    private val scope: CoroutineScope,
    private val selectedKey: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val amount = model.args.amount
        model.paymentGateway.run(
            scope,
            onStart = { model.pendingResult.value = PendingPayment(selectedKey, amount != null) },
            request = {
                model.paymentFlow.selectPaymentMethod(selectedKey)
                amount?.let { model.paymentFlow.charge(selectedKey, it) }
            },
            onSuccess = { charge -> model.completePayment(charge?.message ?: selectedKey) },
            onError = { model.resetState() },
            onFinish = {},
        )
    }
}
