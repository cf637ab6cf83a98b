// Stands in for Stripe's PaymentMethodCreateParams.Card under the invented name payments.CardOptions:
// either the card's own fields or a token that stands for them.
package payments;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CardOptions {
    public final String number;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvc;
    public final String token;
    /** Where the card came from (for example the tokenization method); sent as product usage, not as a param. */
    public final Set<String> attribution;
    public final Object networks;

    /** defaults: the default-argument mask; bit 32 gives the empty attribution set. */
    public CardOptions(String number, Integer expiryMonth, Integer expiryYear, String cvc, String token, Set<String> attribution, Object networks, int defaults) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
        this.token = token;
        this.attribution = (defaults & 32) != 0 ? Collections.emptySet() : attribution;
        this.networks = networks;
    }

    /** Card.toParamMap: only the token when there is one, else the card fields that are set. */
    public Map<String, Object> toParamMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        if (token != null) {
            map.put("token", token);
            return map;
        }
        PaymentInfo.putIfSet(map, "number", number);
        PaymentInfo.putIfSet(map, "exp_month", expiryMonth);
        PaymentInfo.putIfSet(map, "exp_year", expiryYear);
        PaymentInfo.putIfSet(map, "cvc", cvc);
        return map;
    }
}
