/*
 * Read-only list over a fixed enum array. Membership and lookup go by each constant's ordinal
 * rather than by scanning. Serialization swaps the list for a proxy that stores only the enum
 * class.
 */
package enums;

import util.TextUtil;

import java.io.Serializable;

import collections.ArrayUtil;
import collections.BaseList;

public final class EnumList extends BaseList implements EnumEntryCollection, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] enumArr) {
        this.values = enumArr;
    }

    /**
     * Serialization writes the proxy instead, so the array contents are not written; readers
     * rebuild them from the enum type.
     */
    private final Object writeReplace() {
        return new EnumListProxy(this.values);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        // Looks up the slot at the entry's ordinal and compares by identity. A constant of another
        // enum type that shares the ordinal is rejected.
        return ArrayUtil.getOrNull(ordinal, this.values) == entry;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (index < 0 || index >= length) {
            // A message built with index and size, for example "index: 5, size: 3".
            throw new IndexOutOfBoundsException(TextUtil.concat("index: ", index, ", size: ", length));
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (ArrayUtil.getOrNull(ordinal, this.values) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Enum) {
            // Delegates to indexOf, which gives at most one position, the entry's ordinal, so
            // first and last match coincide.
            return indexOf((Enum) obj);
        }
        return -1;
    }
}
