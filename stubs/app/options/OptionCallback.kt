// Stands in for Stripe PaymentSheet's undo-removal callback under the invented name app.options.OptionCallback:
// called with the payment method whose removal is undone.
package app.options

fun interface OptionCallback {
    fun invoke(option: Any?)
}
