// Stands in for Gson's MalformedJsonException under the invented name stream.MalformedJsonError.
package stream;

import java.io.IOException;

public class MalformedJsonError extends IOException {
    public MalformedJsonError(String message) {
        super(message);
    }
}
