/*
 * Arguments for the card-added screen, with an optional route to pop to.
 */
package tormevan.app.ui.screens.paymentcardadded

import Z9.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardAddedArgs(
    val onDismissPopUpTo: String? = null,
)
