// Stands in for kotlin.collections.CollectionsKt (its Iterables part) under its obfuscated name rd.p_2.
package rd;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault: the size of a Collection, else the given default. */
    public static int c2(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
