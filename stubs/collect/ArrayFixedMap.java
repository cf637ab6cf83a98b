// Stands in for Guava's RegularImmutableMap under the invented name collect.ArrayFixedMap.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Null keys or values are kept here, unlike Guava, which throws NullPointerException.
 */
public final class ArrayFixedMap<K, V> extends FixedMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final ArrayFixedMap EMPTY = new ArrayFixedMap<>(Collections.emptyMap());

    private final Set<Map.Entry<K, V>> entries;

    ArrayFixedMap(Map<? extends K, ? extends V> map) {
        entries = Collections.unmodifiableMap(new LinkedHashMap<K, V>(map)).entrySet();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries;
    }
}
