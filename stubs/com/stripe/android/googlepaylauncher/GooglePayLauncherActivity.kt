// Stands in for Stripe's GooglePayLauncherActivity (payments-core AAR): g hands the GooglePayLauncher's result back to the
// caller (RESULT_OK, under "extra_result") and finishes. No payment happens here.
package com.stripe.android.googlepaylauncher

import android.content.Intent

class GooglePayLauncherActivity : androidx.activity.ComponentActivity() {
    fun g(result: ya.h_2) {
        setResult(RESULT_OK, Intent().putExtras(L6.w_2.f(qd.h_2("extra_result", result))))
        finish()
    }
}
