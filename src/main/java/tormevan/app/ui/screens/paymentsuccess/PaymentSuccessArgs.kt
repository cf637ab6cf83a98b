/*
 * Holds the two optional string arguments, both null by default, that the payment-success screen
 * decodes from JSON.
 */
package tormevan.app.ui.screens.paymentsuccess

import Z9.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSuccessArgs(
    val message: String? = null,
    val onDismissPopUpTo: String? = null
)
