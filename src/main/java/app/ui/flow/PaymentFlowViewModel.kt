package app.ui.flow

import androidx.lifecycle.ViewModel
import app.data.payment.PaymentMethod
import kotlinx.coroutines.flow.Flow

/**
 * What the ride payment sheet (ScreenContent mode 0) reads from the ride view models that pay:
 * loading, the chosen payment method, the checkout, the sheet's messages, and its actions.
 */
abstract class PaymentFlowViewModel : ViewModel() {
    abstract val loadingFlow: Flow<Boolean>
    abstract val paymentMethodFlow: Flow<PaymentMethod?>
    abstract val checkout: Checkout
    abstract val sheetState: Any?
    abstract val messages: Flow<Any?>

    /** The state of the ride's payment (paid, pending, failed), as the sheet shows it. */
    abstract fun paymentStatus(): Any?

    /** The mandate text of a pending method, and whether the rider accepted it. */
    abstract fun updateMandateText(text: String, accepted: Boolean)

    /** The sheet's buttons: 1 choose a payment method, 2 confirm, 3 cancel the pending method, 4 retry. */
    abstract fun onPaymentAction(kind: Int)

    /** The sheet's confirm: pay with the chosen method. */
    abstract fun confirmPayment()

    /** What is to be paid. */
    class Checkout(@JvmField val details: Any?)
}
