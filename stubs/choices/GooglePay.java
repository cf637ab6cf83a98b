// Stands in for Stripe's PaymentSelection.GooglePay.
package choices;

public final class GooglePay extends PaymentSelection {
    public static final GooglePay INSTANCE = new GooglePay();

    private GooglePay() {
    }
}
