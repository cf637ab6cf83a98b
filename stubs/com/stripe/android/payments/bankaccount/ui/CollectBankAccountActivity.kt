// Stands in for Stripe's CollectBankAccountActivity (payments-core AAR): c is its financial-connections
// launcher (set once the sheet is registered); e is the class's static counter the compiled code reads.
package com.stripe.android.payments.bankaccount.ui

class CollectBankAccountActivity : androidx.activity.ComponentActivity() {
    @JvmField
    var c: cb.e_2? = null

    companion object {
        @JvmField
        val e = 0
    }
}
