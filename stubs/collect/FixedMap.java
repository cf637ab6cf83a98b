// Stands in for Guava's ImmutableMap under the invented name collect.FixedMap: a map that refuses
// changes (AbstractMap's put throws).
package collect;

import java.util.AbstractMap;
import java.util.Map;

public abstract class FixedMap<K, V> extends AbstractMap<K, V> {

    /** The map itself when it already is fixed, else a fixed copy in the source's order. */
    @SuppressWarnings("unchecked")
    public static <K, V> FixedMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof FixedMap) {
            return (FixedMap<K, V>) map;
        }
        return map.isEmpty() ? ArrayFixedMap.EMPTY : new ArrayFixedMap<>(map);
    }
}
