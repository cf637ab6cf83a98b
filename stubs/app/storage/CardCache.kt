// Stands in for Stripe's PrefsRepository: the selection remembered ("google_pay" or "payment_method:<id>").
package app.storage

import app.cards.StoredChoice

open class CardCache {
    @Volatile
    var savedSelection: String? = null

    fun getSavedSelection(): StoredChoice? = savedSelection?.let {
        when {
            it == "google_pay" -> StoredChoice.Wallet
            it.startsWith("payment_method:") -> StoredChoice.Card(it.removePrefix("payment_method:"))
            else -> null
        }
    }
}
