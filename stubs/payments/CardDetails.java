// Stands in for Stripe's PaymentMethod.BillingDetails under the invented name payments.CardDetails.
package payments;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Compared by identity, having no equals, unlike Stripe's BillingDetails, a data class compared by
 * field.
 */
public final class CardDetails {
    public final Address address;
    public final String email;
    public final String name;
    public final String phone;

    public CardDetails(Address address, String email, String name, String phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    /** BillingDetails.toParamMap: the fields that are set. */
    public Map<String, Object> toParamMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        PaymentInfo.putIfSet(map, "address", address != null ? address.toParamMap() : null);
        PaymentInfo.putIfSet(map, "email", email);
        PaymentInfo.putIfSet(map, "name", name);
        PaymentInfo.putIfSet(map, "phone", phone);
        return map;
    }
}
