// Stands in for Stripe's CustomerSheetActivity (stripe-android paymentsheet AAR): e is its Compose
// stability field ($stable), h() its view model.
package com.stripe.android.customersheet

import android.app.Activity
import customersheet.CustomerSheetState
import customersheet.CustomerSheetViewModel
import sheetscreens.SelectScreen

class CustomerSheetActivity : Activity() {
    private val viewModel = CustomerSheetViewModel(CustomerSheetState(SelectScreen, false, false, false, false, emptyList(), null))

    fun h(): CustomerSheetViewModel = viewModel

    companion object {
        @JvmField
        val e: Int = 0
    }
}
