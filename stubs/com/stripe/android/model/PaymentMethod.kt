// Stands in for Stripe's com.stripe.android.model.PaymentMethod (stripe-android payments-core): a
// payment method Stripe created from what the rider entered: its id and, for cards, the card's networks
// (payments.PaymentMethod is this class).
package com.stripe.android.model

data class PaymentMethod(val id: String?) {
    @JvmField
    var card: Card? = null

    class Card(@JvmField val networks: Networks?)

    /** The card networks the card can be charged through. */
    class Networks(@JvmField val available: Set<String>)
}
