// Stands in for the library's bindings type (app.di.ChainBuilder); it is the data source
// providers.ModuleFactory id 11 adapts.
package app.bindings;

public interface Bindings extends sources.DataSource {
}
