// Stands in for the library's factory combining two providers and a keyed constant (see app.inject.BoundFactory).
package core;

public final class CombinedProvider extends app.inject.BoundFactory {
    public CombinedProvider(final Object first, final Object second, final Object key, final int id) {
        super(id, first, second, key);
    }
}
