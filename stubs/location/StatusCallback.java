// Stands in for Play services' IStatusCallback binder: a status from the service completes the sink
// (success with true, else an exception with the status code).
package location;

import android.os.Binder;
import tasks.ResultSink;

public final class StatusCallback extends Binder {
    public static final int SUCCESS = 0;

    private final ResultSink sink;

    public StatusCallback(ResultSink sink) {
        this.sink = sink;
    }

    public void onResult(int statusCode) {
        if (statusCode == SUCCESS) {
            sink.setResult(Boolean.TRUE);
        } else {
            sink.setException(new IllegalStateException("Status code " + statusCode));
        }
    }
}
