// Stands in for a YAML parser's entry point under the invented name parsing.Yaml: parses with
// SnakeYAML.
package parsing;

import org.yaml.snakeyaml.LoaderOptions;
import pathio.Document;
import pathio.ParserOptions;
import pathio.StringSource;

public final class Yaml {
    /** SnakeYAML's default alias limit. */
    public static final ParserOptions options = new ParserOptions(new LoaderOptions().getMaxAliasesForCollections());

    private Yaml() {
    }

    /** Parses the one document in source; a second document or a syntax error throws. */
    public static Document parse(StringSource source, boolean allowDuplicateKeys) {
        org.yaml.snakeyaml.Yaml yaml = new org.yaml.snakeyaml.Yaml(options.toLoaderOptions(allowDuplicateKeys));
        return new Document(yaml.load(source.readString()));
    }
}
