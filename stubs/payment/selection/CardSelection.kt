// Stands in for Stripe's PaymentSelection: Google Pay, or a saved card.
package payment.selection

import payment.model.SavedCard

sealed class CardSelection {
    object Wallet : CardSelection()
    data class Saved(val card: SavedCard, val extra: Any?) : CardSelection()
}
