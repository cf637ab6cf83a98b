// Stands in for Stripe's PaymentMethod (a saved card).
package payment.model

data class SavedCard(val id: String, val brand: String, val last4: String)
