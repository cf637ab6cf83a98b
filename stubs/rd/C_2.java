// Stands in for kotlin.collections.MapsKt under its obfuscated name rd.C_2.
package rd;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    /** getValue(map, key): throws NoSuchElementException when the key is missing. */
    public static Object z(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
