package app.ui.bindings

import androidx.compose.runtime.MutableState
import app.ui.flow.PaymentFlowViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** A callable reference to PaymentFlowViewModel.updateMandateText(text, accepted). */
class PaymentReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(text: Any?, accepted: Any?): Any? =
        (boundReceiver as PaymentFlowViewModel).updateMandateText(text as String, accepted as Boolean)
}

/** The payment sheet's method-row buttons, by kind (see PaymentFlowViewModel.onPaymentAction). */
class PaymentCallback(@JvmField val kind: Int, private val model: PaymentFlowViewModel) : () -> Unit {
    override fun invoke() = model.onPaymentAction(kind)
}

/** Closes a sheet: 0 the payment sheet, 18 the home screen's bottom sheet (its visibility goes false). */
class ScreenCallback(@JvmField val kind: Int, private val owner: Any?, private val visible: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (visible as MutableState<Any?>).value = false
    }
}
