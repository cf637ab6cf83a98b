// Stands in for the library's adapter of a data source to a service client (providers.ModuleFactory id 11).
package services;

public final class SourceAdapter implements ServiceClient {
    public final sources.DataSource source;

    public SourceAdapter(final sources.DataSource source) {
        this.source = source;
    }
}
