// Stands in for Stripe's PaymentSelection under the invented name app.payments.PaymentSelection.
package app.payments

typealias PaymentSelection = choices.PaymentSelection
