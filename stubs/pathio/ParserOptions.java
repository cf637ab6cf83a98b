// Stands in for a YAML library's loader settings under the invented name pathio.ParserOptions: an
// adapter onto SnakeYAML's LoaderOptions.
package pathio;

import org.yaml.snakeyaml.LoaderOptions;

public final class ParserOptions {
    public final int maxAliasesForCollections;

    public ParserOptions(int maxAliasesForCollections) {
        this.maxAliasesForCollections = maxAliasesForCollections;
    }

    /** SnakeYAML's options with these settings and the duplicate-key rule asked for. */
    public LoaderOptions toLoaderOptions(boolean allowDuplicateKeys) {
        LoaderOptions options = new LoaderOptions();
        options.setMaxAliasesForCollections(maxAliasesForCollections);
        options.setAllowDuplicateKeys(allowDuplicateKeys);
        return options;
    }
}
