// Stands in for Guava's Ints.asList view (IntArrayAsList) under the invented name
// primitives.IntArrayView: a list view of array[start..end).
package primitives;

import java.util.AbstractList;

public final class IntArrayView extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntArrayView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size());
        }
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
