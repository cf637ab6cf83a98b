// Stands in for the interface through which a library replaces its process-wide events.Cache, under
// the invented name store.Cache.
package store;

public interface Cache {
    boolean replaceInstance(events.Cache store);
}
