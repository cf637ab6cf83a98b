// Stands in for the Facebook SDK's R8-merged GraphRequest.Callback lambdas under the invented name
// callbacks.GraphCallback: kind 1 is the app-indexing request's, which logs that the index was sent.
package callbacks;

import android.util.Log;
import facebook.GraphRequest;
import org.json.JSONObject;

public final class GraphCallback implements GraphRequest.Callback {
    public final int kind;

    public GraphCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(JSONObject response) {
        if (kind != 1) {
            throw new IllegalStateException("No callback of kind " + kind);
        }
        Log.d("ViewIndexer", "App index sent to FB!");
    }
}
