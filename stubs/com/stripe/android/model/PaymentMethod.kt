// Stands in for Stripe's com.stripe.android.model.PaymentMethod (stripe-android payments-core): a
// payment method Stripe created from what the rider entered; only its id is read.
package com.stripe.android.model

data class PaymentMethod(val id: String?)
