// Stands in for Stripe's PaymentSelection (what the customer chose to pay with).
package choices;

public abstract class PaymentSelection {
}
