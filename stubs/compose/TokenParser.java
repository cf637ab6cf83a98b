// Stands in for Stripe's TokenJsonParser under the invented name compose.TokenParser.
package compose;

import org.json.JSONObject;
import payments.PaymentMethodRaw;
import payments.TokenDetails;
import payments.TokenType;

public final class TokenParser {
    private TokenParser() {
    }

    /** The token in json, or null when it has no id or no type. */
    public static PaymentMethodRaw parse(JSONObject json) {
        String id = JsonFieldReader.readString("id", json);
        String type = JsonFieldReader.readString("type", json);
        if (id == null || type == null) {
            return null;
        }
        JSONObject card = json.optJSONObject("card");
        TokenDetails details = card == null ? null : new TokenDetails(JsonFieldReader.readString("brand", card),
                JsonFieldReader.readString("last4", card), TokenType.fromCode(JsonFieldReader.readString("tokenization_method", card)));
        return new PaymentMethodRaw(id, type, details);
    }
}
