// Stands in for the library's factory of a value bound under a key (see app.inject.BoundFactory).
package keys;

public final class KeyedProvider extends app.inject.BoundFactory {
    public KeyedProvider(final Object first, final Object second, final int id) {
        super(id, first, second);
    }

    public static KeyedProvider of(final Object provider, final Key key) {
        return new KeyedProvider(provider, key, 0);
    }
}
