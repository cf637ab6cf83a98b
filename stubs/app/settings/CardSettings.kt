// Stands in for Stripe's PaymentConfiguration as the card loader is given it.
package app.settings

data class CardSettings(val publishableKey: String)
