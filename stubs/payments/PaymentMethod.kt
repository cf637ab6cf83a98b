// Stands in for Stripe's PaymentMethod model under the name payments.PaymentMethod.
package payments

typealias PaymentMethod = com.stripe.android.model.PaymentMethod
