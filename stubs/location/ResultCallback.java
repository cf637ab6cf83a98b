// Stands in for Play services' IFusedLocationProviderCallback binder: a success status completes the
// sink with the result given at construction, another status with an exception.
package location;

import android.os.Binder;
import tasks.ResultSink;

public final class ResultCallback extends Binder {
    private final Object result;
    private final ResultSink sink;

    public ResultCallback(Object result, ResultSink sink) {
        this.result = result;
        this.sink = sink;
    }

    public void onResult(int statusCode) {
        if (statusCode == StatusCallback.SUCCESS) {
            sink.setResult(result);
        } else {
            sink.setException(new IllegalStateException("Status code " + statusCode));
        }
    }
}
