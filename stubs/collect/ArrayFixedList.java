// Stands in for Guava's RegularImmutableList under the invented name collect.ArrayFixedList: a fixed
// list over an array.
package collect;

public final class ArrayFixedList<E> extends FixedList<E> {
    @SuppressWarnings("rawtypes")
    public static final ArrayFixedList EMPTY = new ArrayFixedList<>(new Object[0]);

    private final E[] array;

    public ArrayFixedList(E[] array) {
        this.array = array;
    }

    @Override
    public E get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
