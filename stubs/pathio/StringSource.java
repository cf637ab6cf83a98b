// Stands in for okio's Buffer under the invented name pathio.StringSource: text written into it is
// what a parser later reads.
package pathio;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class StringSource {
    private final StringBuilder text = new StringBuilder();

    public StringSource writeString(String value) {
        text.append(value);
        return this;
    }

    /** Appends the UTF-8 content of the file at path (okio's writeAll of a file source). */
    public StringSource writeFile(String path) {
        try {
            return writeString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String readString() {
        return text.toString();
    }
}
