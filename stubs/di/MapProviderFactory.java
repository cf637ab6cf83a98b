// Stands in for dagger.internal.MapProviderFactory: provides a map from keys to the providers of their
// values, in insertion order.
package di;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProviderFactory implements Binding {
    /** The expected size the generated builders start from when they know none. */
    public static final int initialSize = 0;

    private final Map<Object, Binding> map;

    public MapProviderFactory(LinkedHashMap<Object, Binding> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Map<Object, Binding> get() {
        return map;
    }
}
