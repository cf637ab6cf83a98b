// Stands in for Stripe's customer repository: the customer's saved cards (kept in memory; Stripe's API is not reached).
package payment.methods

import payment.model.SavedCard

open class PaymentMethodRegistry {
    val cards: MutableList<SavedCard> = java.util.Collections.synchronizedList(mutableListOf())

    open suspend fun getPaymentMethods(): Result<List<SavedCard>> = Result.success(cards.toList())
}
