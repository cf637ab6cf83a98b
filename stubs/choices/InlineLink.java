// Stands in for Stripe's PaymentSelection.New.LinkInline: a new card saved to Link on the way.
package choices;

import payments.PaymentInfo;

public final class InlineLink extends NewPayment {
    public InlineLink(PaymentInfo params) {
        super(params);
    }
}
