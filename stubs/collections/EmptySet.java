// Stands in for kotlin.collections.EmptySet under the invented name collections.EmptySet (also rd.w_2).
package collections;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = rd.w_2.a;

    private EmptySet() {
    }
}
