// Stands in for Stripe uicore's FieldError: an error a form field shows, as a string resource with
// its format arguments (also read as resId and args).
package com.stripe.android.uicore.elements

data class FieldError(val errorMessage: Int, val formatArgs: Array<out Any>? = null) {
    val resId: Int get() = errorMessage
    val args: Array<out Any>? get() = formatArgs
}
