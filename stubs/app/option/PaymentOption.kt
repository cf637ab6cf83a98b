// Stands in for Stripe's PaymentOption under the invented name app.option.PaymentOption (paymentsheet
// AAR): what the sheet shows for a chosen payment method, its icon and label.
package app.option

data class PaymentOption(val drawableResourceId: Int, val label: String)
