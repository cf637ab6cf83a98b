/*
 * Carries the payment-method screen's navigation arguments; only controlFlow has no default, so
 * every other property may be left out of the JSON.
 */
package tormevan.app.ui.screens.paymentmethod

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodArgs(
    val controlFlow: String,
    val amount: Long? = null,
    val closeButton: Boolean = false,
    val afterSuccessPopUp: Boolean = false,
    val selectCorporate: Boolean = false,
)
