// Stands in for kotlin.collections.CollectionsKt under the invented name collections.CollectionOpsKt.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionOpsKt {
    private CollectionOpsKt() {
    }

    /** CollectionsKt.first: throws NoSuchElementException on an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
    /** CollectionsKt.firstOrNull: null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.getOrNull: null for an index outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
