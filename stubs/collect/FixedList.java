// Stands in for Guava's ImmutableList under the invented name collect.FixedList: a list that refuses
// changes (AbstractList's add/set/remove throw).
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList<E> extends AbstractList<E> implements FixedCollection<E> {

    /** The list itself when it already is fixed, else a fixed copy. */
    @SuppressWarnings("unchecked")
    public static <E> FixedList<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof FixedList) {
            return (FixedList<E>) elements;
        }
        return elements.isEmpty() ? ArrayFixedList.EMPTY : new ArrayFixedList<>((E[]) elements.toArray());
    }
}
