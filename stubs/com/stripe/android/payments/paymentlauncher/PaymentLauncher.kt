// Stands in for Stripe's PaymentLauncher (stripe-android payments-core): it runs an intent's next
// action (3-D Secure, a bank's page). Nothing is shown and nothing is paid: each call answers at once
// with the result a test has set in nextResult, and with Canceled otherwise.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()

    object Canceled : PaymentResult()

    class Failed(val throwable: Throwable) : PaymentResult()
}

class PaymentLauncher(private val callback: PaymentResultCallback) {
    fun interface PaymentResultCallback {
        fun onPaymentResult(paymentResult: PaymentResult)
    }

    fun handleNextActionForPaymentIntent(clientSecret: String) = answer()

    fun handleNextActionForSetupIntent(clientSecret: String) = answer()

    private fun answer() {
        val result = nextResult ?: PaymentResult.Canceled
        nextResult = null
        callback.onPaymentResult(result)
    }

    companion object {
        /** What the next action ends with; only a test sets it (used once). */
        @JvmStatic
        var nextResult: PaymentResult? = null
    }
}
