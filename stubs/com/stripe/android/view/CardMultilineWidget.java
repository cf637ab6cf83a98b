// Stands in for Stripe's CardMultilineWidget and its brand view (payments-core AAR): the widget's
// CardBrandView keeps whether the card is eligible for co-branded brand choice (CBC).
package com.stripe.android.view;

public class CardMultilineWidget extends android.widget.LinearLayout {
    private final CardBrandView cardBrandView;

    public CardMultilineWidget(android.content.Context context) {
        super(context);
        cardBrandView = new CardBrandView(context);
        addView(cardBrandView);
    }

    public final CardBrandView getCardBrandView$payments_core_release() {
        return cardBrandView;
    }

    public static class CardBrandView extends android.widget.FrameLayout {
        private boolean cbcEligible;

        public CardBrandView(android.content.Context context) {
            super(context);
        }

        public final boolean isCbcEligible() {
            return cbcEligible;
        }

        public final void setCbcEligible(boolean eligible) {
            cbcEligible = eligible;
        }
    }
}
