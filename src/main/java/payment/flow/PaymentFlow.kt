package payment.flow

import kotlinx.coroutines.channels.Channel

/** A step the wallet asks of the payment flow. */
sealed interface PaymentFlowStep

/** Confirm (3-D Secure) the Stripe payment intent with this client secret. */
data class PaymentReference(val clientSecret: String) : PaymentFlowStep

/** A Stripe payment went through; [enabled] is false when the server has payments switched off. */
data class PaymentStatusEvent(val enabled: Boolean) : PaymentFlowStep

/** The steps, in order, for one collector. */
class PaymentFlow {
    val channel = Channel<PaymentFlowStep>(Channel.UNLIMITED)
}
