package app.ui.flow

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The payment sheet's state from the rider's rides and the current ride: the view model's payment
 * status, read again each time either changes; null while the current ride is not among the rides.
 */
class PaymentStateTransform(
    private val viewModel: PaymentFlowViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(trips: Any?, current: Any?): Any? =
        if (current != null && (trips as? Collection<*>)?.contains(current) == true) viewModel.paymentStatus() else null
}

/** A callable reference to PaymentFlowViewModel.providePaymentMethodName(code). */
class PaymentMethodNameReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(code: Any?): Any? = (boundReceiver as PaymentFlowViewModel).providePaymentMethodName(code as String)
}

/**
 * What the sheet's payment-method part shows: the destination, the ride's state machine, the rider's
 * location, the chosen method, the names of method types, whether the ride is scheduled, and whether
 * the sheet suggests a payment (asked anew each time).
 */
class PaymentFlowState3(
    @JvmField val destination: kotlinx.coroutines.flow.Flow<Any?>,
    @JvmField val stateMachine: Any?,
    @JvmField val location: kotlinx.coroutines.flow.StateFlow<android.location.Location?>,
    @JvmField val selection: kotlinx.coroutines.flow.Flow<Any?>,
    @JvmField val paymentMethodName: (Any?) -> Any?,
    @JvmField val isScheduled: Boolean,
    private val suggested: () -> Any?,
) {
    val isSuggested: Boolean get() = suggested() == true
}
