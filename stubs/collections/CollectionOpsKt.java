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
}
