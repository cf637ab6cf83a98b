// Stands in for Stripe's PaymentAuthWebViewActivity (payments-core AAR): i() is its view binding, whose
// b is the progress bar; f is the class's static counter the compiled code reads.
package com.stripe.android.view

import android.widget.ProgressBar

class PaymentAuthWebViewActivity : androidx.activity.ComponentActivity() {
    class Binding(@JvmField val b: ProgressBar)

    private val binding by lazy { Binding(ProgressBar(this)) }

    fun i(): Binding = binding

    companion object {
        @JvmField
        val f = 0
    }
}
