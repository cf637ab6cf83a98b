// Stands in for Stripe's PaymentSelection.New: a payment method entered now, as its creation params.
package choices;

import payments.PaymentInfo;

public class NewPayment extends PaymentSelection {
    public final PaymentInfo params;

    public NewPayment(PaymentInfo params) {
        this.params = params;
    }
}
