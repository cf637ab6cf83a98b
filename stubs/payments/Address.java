// Stands in for Stripe's Address.
package payments;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pairs an address's six fields with the API's param names. No equals here, so comparison is by
 * identity, unlike Stripe's Address, a data class compared by field.
 */
public final class Address {
    public final String city;
    public final String country;
    public final String line1;
    public final String line2;
    public final String postalCode;
    public final String state;

    public Address(String city, String country, String line1, String line2, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.state = state;
    }

    /** Address.toParamMap: the fields that are set, under the API's names. */
    public Map<String, Object> toParamMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        PaymentInfo.putIfSet(map, "city", city);
        PaymentInfo.putIfSet(map, "country", country);
        PaymentInfo.putIfSet(map, "line1", line1);
        PaymentInfo.putIfSet(map, "line2", line2);
        PaymentInfo.putIfSet(map, "postal_code", postalCode);
        PaymentInfo.putIfSet(map, "state", state);
        return map;
    }
}
