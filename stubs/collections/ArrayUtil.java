// Stands in for kotlin.collections.ArraysKt under the invented name collections.ArrayUtil.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** ArraysKt.getOrNull: the element at index, or null when index is outside the array. */
    public static <T> T getOrNull(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
