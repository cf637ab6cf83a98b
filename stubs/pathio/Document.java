// Stands in for a parsed YAML document under the invented name pathio.Document: the root value
// SnakeYAML built (maps, lists, scalars), or null for an empty document.
package pathio;

import java.io.File;

public final class Document {
    /** okio's Path.DIRECTORY_SEPARATOR. */
    public static final String separator = File.separator;

    public final Object root;

    public Document(Object root) {
        this.root = root;
    }
}
