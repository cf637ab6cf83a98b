package paymentevents

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the payment-method view model asks its screen to do. */
sealed interface PaymentEvent

/** Load the rider's methods again. */
object RefreshPaymentMethods : PaymentEvent

/** Let Stripe run the payment's next action (3-D Secure) for the intent with [clientSecret]. */
data class StripeClientSecret(val clientSecret: String) : PaymentEvent

/** Open Stripe's sheet for adding a method of [type] (ADD_CARD, GOOGLE_PAY). */
data class PresentStripe(val type: String) : PaymentEvent

/** Start adding a method of the kind with [typeId]. */
data class AddPaymentMethodOfType(val typeId: Int?) : PaymentEvent

/** The events, in order; each goes to one collector (the screen while it is started). */
class PaymentEvents {
    val events = Channel<PaymentEvent>(Channel.BUFFERED)

    val received: Flow<PaymentEvent> = events.receiveAsFlow()

    fun addPaymentMethod(typeId: Int?) {
        events.trySend(AddPaymentMethodOfType(typeId))
    }
}
