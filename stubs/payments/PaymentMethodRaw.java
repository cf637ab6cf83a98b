// Stands in for Stripe's Token under the invented name payments.PaymentMethodRaw.
package payments;

public final class PaymentMethodRaw {
    public final String id;
    public final String type;
    public final TokenDetails details;

    public PaymentMethodRaw(String id, String type, TokenDetails details) {
        this.id = id;
        this.type = type;
        this.details = details;
    }
}
