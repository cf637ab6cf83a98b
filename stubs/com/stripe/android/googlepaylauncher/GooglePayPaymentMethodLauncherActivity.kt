// Stands in for Stripe's GooglePayPaymentMethodLauncherActivity (payments-core AAR): g hands the GooglePayPaymentMethodLauncher's result back to the
// caller (RESULT_OK, under "extra_result") and finishes. No payment happens here.
package com.stripe.android.googlepaylauncher

import android.content.Intent

class GooglePayPaymentMethodLauncherActivity : androidx.activity.ComponentActivity() {
    fun g(result: ya.E_2) {
        setResult(RESULT_OK, Intent().putExtras(L6.w_2.f(qd.h_2("extra_result", result))))
        finish()
    }
}
