/*
 * Arguments for the add-card screen, parsed from JSON; only controlFlow is required.
 */
package tormevan.app.ui.screens.paymentaddcard

import Z9.JsonClass

@JsonClass(generateAdapter = true)
data class AddPaymentCardArgs(
    val onDismissPopUpTo: String? = null,
    val message: String?=null,
    val controlFlow: String
)
