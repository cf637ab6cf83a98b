// Stands in for Stripe's PrimaryButton view (stripe-android paymentsheet AAR): e is its label colour
// (packed, white unless set); b sets its processing state (a completed state runs its completion),
// c what it shows (label, click, enabled), which a click then runs.
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.FrameLayout

class PrimaryButton(context: Context) : FrameLayout(context) {
    @JvmField
    var e: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    @JvmField
    var processingState: app.ui.bindings.Q0_2? = null

    @JvmField
    var uiState: app.ui.bindings.R0_2? = null

    fun b(state: app.ui.bindings.Q0_2?) {
        processingState = state
        isEnabled = state !is app.ui.bindings.P0_2 && uiState?.c != false
        if (state is app.ui.bindings.N0_2) state.a.invoke()
    }

    fun c(state: app.ui.bindings.R0_2?) {
        uiState = state
        isEnabled = state != null && state.c && processingState !is app.ui.bindings.P0_2
        setOnClickListener(state?.let { ui -> android.view.View.OnClickListener { ui.b() } })
    }
}
