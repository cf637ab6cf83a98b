// Stands in for Stripe uicore's FieldError: an error a form field shows, as a string resource.
package com.stripe.android.uicore.elements

data class FieldError(val errorMessage: Int)
