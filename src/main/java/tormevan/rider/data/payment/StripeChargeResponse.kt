package tormevan.rider.data.payment

/**
 * The server's answer to a payment with a Stripe method: done ([chargeId]), or, when the bank asks
 * the rider to confirm (3-D Secure), [requiresAction] with the intent's [clientSecret]; [status] is the
 * charge's ("succeeded", "requires_action", "pending").
 */
data class StripeChargeResponse(val requiresAction: Boolean, val clientSecret: String?, val chargeId: String, val status: String = "")
