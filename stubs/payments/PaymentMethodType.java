// Stands in for Stripe's PaymentMethod.Type (only the card type is created here).
package payments;

public enum PaymentMethodType {
    Card("card");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
