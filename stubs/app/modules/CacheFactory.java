// Stands in for the library's factory of its cached source over the bridge and a shared provider
// (see app.inject.BoundFactory); AppServiceProvider id 2 reads what it builds as an app.input.Source.
package app.modules;

public final class CacheFactory extends app.inject.BoundFactory {
    private CacheFactory(final Object bridge, final Object provider) {
        super(0, bridge, provider);
    }

    public static CacheFactory create(final Object bridge, final Object provider) {
        return new CacheFactory(bridge, provider);
    }
}
