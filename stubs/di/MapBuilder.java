// Stands in for dagger.internal.MapProviderFactory.Builder under the invented name di.MapBuilder.
package di;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap<Object, Binding> map;

    public MapBuilder(int expectedSize) {
        this.map = new LinkedHashMap<>(Math.max(expectedSize, 16));
    }

    /** A key put twice keeps the later provider. */
    public MapBuilder put(Object key, Binding provider) {
        map.put(key, provider);
        return this;
    }
}
