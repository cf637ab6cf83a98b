// Stands in for Stripe's PaymentSelection.Saved under the invented name choices.SavedChoice; the
// class is choices.Saved.
package choices;

public interface SavedChoice {
}
