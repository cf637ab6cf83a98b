package app.ui.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    /** Whether a rider is signed in (the sheet's first state holder starts from it). */
    abstract val isLoggedIn: Boolean

    /** The rider's rides, and the one this sheet pays for. */
    abstract val tripsFlow: Flow<Any?>
    abstract val currentTrip: Flow<Any?>

    /** The action waiting for the rider (a SuggestPayment asks to pick a payment method). */
    abstract val pendingAction: Any?

    /** The ride's destination, the rider's location and the payment choice the sheet shows. */
    abstract val destinationFlow: Flow<Any?>
    abstract val locationSource: location.LocationState
    abstract val stateMachine: Any?
    abstract val selectionFlow: Flow<Any?>

    /** The scope of this view model's work (viewModelScope). */
    val scope: kotlinx.coroutines.CoroutineScope get() = viewModelScope

    /** The shown name of a payment method type code ("sepa_debit" gives "Sepa Debit"). */
    fun providePaymentMethodName(code: String): String =
        code.split('_').joinToString(" ") { part -> part.replaceFirstChar { it.uppercaseChar() } }
}
