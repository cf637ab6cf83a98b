// Stands in for Stripe card scan's ScannedCard: the card number a scan read.
package com.stripe.android.stripecardscan.payment.card

data class ScannedCard(val pan: String)
