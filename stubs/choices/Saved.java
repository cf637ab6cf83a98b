// Stands in for Stripe's PaymentSelection.Saved: a payment method the customer saved before (also
// choices.SavedChoice).
package choices;

public final class Saved extends PaymentSelection implements SavedChoice {
    public final String paymentMethodId;

    public Saved(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }
}
