// Stands in for Stripe's AddPaymentMethodActivityStarter (stripe-android payments-core): Stripe's
// form where the rider enters a card (or picks Google Pay) and Stripe creates a PaymentMethod. No
// form is shown: startForResult answers at once with the result a test has set in nextResult, and
// with Canceled otherwise.
package com.stripe.android.view

import com.stripe.android.model.PaymentMethod

class AddPaymentMethodActivityStarter(private val callback: (Result) -> Unit) {
    sealed class Result {
        class Success(val paymentMethod: PaymentMethod) : Result()

        class Failure(val exception: Throwable) : Result()

        object Canceled : Result()
    }

    /** [Args.paymentMethodType]: the kind of method the form adds (card, Google Pay). */
    class Args(val paymentMethodType: String)

    fun startForResult(args: Args) {
        val result = nextResult ?: Result.Canceled
        nextResult = null
        callback(result)
    }

    companion object {
        /** What the next form ends with; only a test sets it (used once). */
        @JvmStatic
        var nextResult: Result? = null
    }
}
