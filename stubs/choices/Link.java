// Stands in for Stripe's PaymentSelection.Link.
package choices;

public final class Link extends PaymentSelection {
    public static final Link INSTANCE = new Link();

    private Link() {
    }
}
