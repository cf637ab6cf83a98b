// Stands in for Stripe's CountryTextInputLayout (payments-core AAR): the country picker field of the
// address form. a is the layout of one country row (a TextView); the error shows only while enabled.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import countries.CountryCode

open class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField val a: Int = android.R.layout.simple_list_item_1

    var isErrorEnabled: Boolean = false

    var error: CharSequence? = null
        get() = field.takeIf { isErrorEnabled }

    var selectedCountryCode: CountryCode? = null
        private set

    @Suppress("FunctionName")
    fun `setSelectedCountryCode$payments_core_release`(code: CountryCode?) {
        selectedCountryCode = code
    }
}
