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

    /** CollectionsKt.contains: whether iterable holds element. */
    public static <T> boolean containsElement(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** firstOrNull under the name the sharing home's steps call it. */
    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.plus: collection followed by element, as a new list. */
    public static <T> java.util.ArrayList<T> plusElement(T element, java.util.Collection<? extends T> collection) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>(collection);
        list.add(element);
        return list;
    }

    /** CollectionsKt.plus: collection followed by elements, as a new list. */
    public static <T> java.util.ArrayList<T> plusAll(Iterable<? extends T> elements, java.util.Collection<? extends T> collection) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>(collection);
        CollectionsKt.addAll(list, elements);
        return list;
    }
}
