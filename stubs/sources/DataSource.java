// Stands in for the library's data source type (what providers.ModuleFactory id 11 adapts).
package sources;

public interface DataSource {
}
