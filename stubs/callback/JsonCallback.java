// Stands in for the Facebook SDK's Utility.GraphMeRequestWithCacheCallback (a "me" request's answer)
// under the invented name callback.JsonCallback, with the JSON string escaping its users share.
package callback;

import facebook.SdkError;
import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject json);

    void onFailure(SdkError error);

    /** Appends text to builder as the inside of a JSON string literal. */
    void appendEscaped(StringBuilder builder, String text);
}
