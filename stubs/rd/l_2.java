// Stands in for kotlin.collections.ArrayAsCollection under its obfuscated name rd.l_2: a read-only
// collection view of an array (isVarargs tells whether the array came from a vararg call).
package rd;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class l_2 extends AbstractCollection<Object> {
    private final Object[] values;
    public final boolean isVarargs;

    public l_2(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
