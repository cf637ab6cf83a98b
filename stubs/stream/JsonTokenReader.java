// Stands in for Gson's JsonReader under the invented name stream.JsonTokenReader: the real Gson reader,
// with its leniency as the field callers set and peek's token as R8's unboxed enum (ordinal + 1,
// so END_DOCUMENT is 10).
package stream;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import java.io.IOException;
import java.io.Reader;

public class JsonTokenReader extends JsonReader {
    /** Applied to the reader before each read through this class. */
    public boolean lenient;

    public JsonTokenReader(Reader in) {
        super(in);
    }

    /** Puts the field's leniency into the underlying reader. */
    @SuppressWarnings("deprecation")
    public void applyLeniency() {
        setLenient(lenient);
    }

    public int peekToken() throws IOException {
        applyLeniency();
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new MalformedJsonError(e.getMessage());
        }
    }
}
