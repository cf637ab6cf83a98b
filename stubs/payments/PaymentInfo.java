// Stands in for Stripe's PaymentMethodCreateParams under the invented name payments.PaymentInfo: the
// params a payment method is created from, with fields as the API's param map.
package payments;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentInfo {
    public final PaymentMethodType type;
    public final CardOptions card;
    public final CardDetails billingDetails;
    public final Map<String, Object> metadata;
    /** PaymentMethodCreateParams.toParamMap: type, the type's own params and billing_details. */
    public final Map<String, Object> fields;

    /**
     * The five unnamed slots are the other payment-method types' params, which a card payment leaves
     * null; defaults is the decompiled default-argument mask, whose defaults are those nulls.
     */
    public PaymentInfo(PaymentMethodType type, CardOptions card, Object ideal, Object fpx, Object sepaDebit, Object auBecsDebit, Object bacsDebit, CardDetails billingDetails, Map<String, Object> metadata, int defaults) {
        this.type = type;
        this.card = card;
        this.billingDetails = billingDetails;
        this.metadata = metadata;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type.code);
        if (card != null) {
            map.put(type.code, card.toParamMap());
        }
        putIfSet(map, "billing_details", billingDetails != null ? billingDetails.toParamMap() : null);
        putIfSet(map, "metadata", metadata);
        this.fields = map;
    }

    static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
