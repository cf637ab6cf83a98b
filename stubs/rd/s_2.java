// Stands in for kotlin.collections.CollectionsKt under its obfuscated name rd.s_2.
package rd;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    /** first(): throws NoSuchElementException on an empty list. */
    public static <T> T t2(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last(): throws NoSuchElementException on an empty list. */
    public static Object B2(List list) {
        return CollectionsKt.last(list);
    }

    /** singleOrNull(): the only element, or null when there are none or several. */
    public static Object L2(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** toList(): a read-only copy of the elements in iteration order. */
    public static List R2(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet(): a new mutable set of the distinct elements in iteration order (its caller adds to it). */
    public static Set T2(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** drop(n): the list without its first n elements. */
    public static <T> List<T> p2(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }
}
