package payment.flow

import corporate.CorporateAccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import paymentevents.PaymentEvent
import state.RideStateRepository

/** The payment screens' gateway the DI makes from the card repository, a request runner and the payment-methods repository. */
open class PaymentGateway(val cardRepository: Any?, val requests: RideStateRepository, val paymentMethods: CorporateAccountRepository) : payments.PaymentCoordinator {
    /** The request runner, as the Stripe steps name it. */
    val gateway: RideStateRepository get() = requests

    private val stripeAction = MutableStateFlow<PaymentEvent?>(null)

    /** The Stripe step the screen shows now (a sheet to add a method, a 3-D Secure check), null for none. */
    val pendingStripeAction: StateFlow<PaymentEvent?> = stripeAction.asStateFlow()

    fun present(action: PaymentEvent?) {
        stripeAction.value = action
    }
}
