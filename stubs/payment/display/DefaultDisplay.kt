// Stands in for Stripe's default PaymentSheet appearance.
package payment.display

object DefaultDisplay
