// Stands in for Stripe's PaymentLauncherConfirmationActivity (payments-core AAR): g hands the
// confirmation's result back (RESULT_OK, under "extra_args") and finishes.
package com.stripe.android.payments.paymentlauncher

import android.content.Intent

class PaymentLauncherConfirmationActivity : androidx.activity.ComponentActivity() {
    fun g(result: db.d_2) {
        setResult(RESULT_OK, Intent().putExtras(L6.w_2.f(qd.h_2("extra_args", result))))
        finish()
    }
}
