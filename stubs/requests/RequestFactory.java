// Stands in for an R8-merged class under the invented name requests.RequestFactory: statically the
// Facebook SDK's GraphRequest.newPostRequest (a POST to a Graph path with an optional JSON body and
// callback); an instance is one of the Dagger modules of a Stripe feature's component (MiscHelpers'
// component graph takes it as a module input).
package requests;

import facebook.AccessToken;
import facebook.GraphRequest;
import org.json.JSONObject;

public final class RequestFactory {
    public RequestFactory() {
    }

    public static GraphRequest newRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        GraphRequest request = new GraphRequest(accessToken, graphPath, null, "POST");
        request.graphObject = graphObject;
        request.setCallback(callback);
        return request;
    }
}
