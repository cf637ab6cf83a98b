// Stands in for the library's store type (what providers.ModuleFactory id 10 adapts).
package storage;

public interface Store {
}
