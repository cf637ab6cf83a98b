// Stands in for the Facebook SDK's GraphRequest: a request to a Graph path with its parameters and
// the callback its response goes to. The stand-in never sends it.
package facebook;

import android.os.Bundle;
import org.json.JSONObject;

public class GraphRequest {
    public static final String TAG = "GraphRequest";

    public final AccessToken accessToken;
    public final String graphPath;
    public final String httpMethod;
    public Bundle parameters;
    /** The JSON body a POST sends. */
    public JSONObject graphObject;
    public Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, String httpMethod) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** GraphRequest.Callback: told the response's JSON body. */
    public interface Callback {
        void onCompleted(JSONObject response);
    }
}
