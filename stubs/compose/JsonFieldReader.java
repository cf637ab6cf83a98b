// Stands in for Stripe's StripeJsonUtils.optString under the invented name compose.JsonFieldReader.
package compose;

import org.json.JSONObject;

public final class JsonFieldReader {
    private JsonFieldReader() {
    }

    /** The string under key; null for a null object, a missing key, a JSON null or the text "null". */
    public static String readString(String key, JSONObject json) {
        if (json == null) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
