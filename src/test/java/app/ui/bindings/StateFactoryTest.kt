/*
 * Checks the values that StateFactory builds from a payment flow view model, chosen by the
 * integer: 1 gives a status flow, 3 a state object with live reads, and 4 an action that confirms
 * the payment. The Flow fake keeps every source in memory. The main looper is idled wherever the
 * result depends on work posted to it.
 */
package app.ui.bindings

import app.ui.flow.PaymentFlowState3
import app.ui.flow.PaymentFlowViewModel
import app.wallet.jobs.SuggestPayment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StateFactoryTest {
    /** A ride payment flow with its sources in memory; confirm counts its calls. */
    class Flow : PaymentFlowViewModel() {
        var confirmed = 0
        override val loadingFlow = MutableStateFlow(false)
        override val paymentMethodFlow = MutableStateFlow<app.data.payment.PaymentMethod?>(null)
        override val checkout = Checkout(null)
        override val sheetState: Any? = null
        override val messages = MutableStateFlow<Any?>(null)
        override fun paymentStatus(): Any? = "PENDING"
        override fun updateMandateText(text: String, accepted: Boolean) {}
        override fun onPaymentAction(kind: Int) {}
        override fun confirmPayment() { confirmed++ }
        override val isLoggedIn = true
        /**
         * Trips hold only r1 while the current trip is r2; the status stays null until the current
         * trip is switched to r1.
         */
        override val tripsFlow = MutableStateFlow<Any?>(listOf("r1"))
        override val currentTrip = MutableStateFlow<Any?>("r2")
        override var pendingAction: Any? = null
        override val destinationFlow = MutableStateFlow<Any?>(null)
        override val locationSource = location.LocationState(RuntimeEnvironment.getApplication())
        override val stateMachine: Any? = null
        override val selectionFlow = MutableStateFlow<Any?>(null)
    }

    @Test
    fun sheetStatesFollowTheFlow() {
        val vm = Flow()
        val status = StateFactory(vm, 1).invoke() as StateFlow<*>
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, status.value)
        // Once the current trip is r1, the status takes the value of paymentStatus.
        vm.currentTrip.value = "r1"
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("PENDING", status.value)

        val state = StateFactory(vm, 3).invoke() as PaymentFlowState3
        assertEquals(false, state.isSuggested)
        // isSuggested reads pendingAction each time, so the same state object reflects the change.
        vm.pendingAction = SuggestPayment
        assertEquals(true, state.isSuggested)
        // Here sepa_debit becomes Sepa Debit: the underscore turns into a space and each word is
        // capitalised.
        assertEquals("Sepa Debit", state.paymentMethodName("sepa_debit"))

        // The confirm action runs through the main looper, so it counts only after idling.
        StateFactory(vm, 4).invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, vm.confirmed)
    }
}
