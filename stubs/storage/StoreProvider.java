// Stands in for the library's factory of its store (see app.inject.BoundFactory).
package storage;

public final class StoreProvider extends app.inject.BoundFactory {
    public StoreProvider(final Object a, final Object b, final Object c, final Object d, final Object e, final Object f, final Object g, final int id) {
        super(id, a, b, c, d, e, f, g);
    }
}
