// Stands in for Stripe's PrimaryButton view (stripe-android paymentsheet AAR): e is its label colour
// (packed, white unless set).
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.FrameLayout

class PrimaryButton(context: Context) : FrameLayout(context) {
    @JvmField
    var e: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
