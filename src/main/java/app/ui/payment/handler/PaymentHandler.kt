package app.ui.payment.handler

/** Runs what the payment sheet's method row asks for (adding a card, Google Pay, a web payment). */
fun interface PaymentHandler {
    fun handle(request: Any?)
}
