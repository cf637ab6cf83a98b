// Stands in for the library's adapter over a store (providers.ModuleFactory id 10).
package services;

public final class StoreAdapter {
    public final storage.Store store;

    public StoreAdapter(final storage.Store store) {
        this.store = store;
    }
}
