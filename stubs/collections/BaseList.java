// Stands in for kotlin.collections.AbstractList (a read-only list built on size() and get(int))
// under the invented name collections.BaseList.
package collections;

public abstract class BaseList<E> extends java.util.AbstractList<E> {
}
