/*
 * Serialized form of the enum list, keeping just the enum's class.
 */
package enums;

import java.io.Serializable;

public final class EnumListProxy implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Class enumType;

    public EnumListProxy(Enum[] enumArr) {
        this.enumType = enumArr.getClass().getComponentType();
    }

    /**
     * Rebuilds the list from the enum's current constants in declaration order.
     */
    private final Object readResolve() {
        Enum[] enumConstants = (Enum[]) this.enumType.getEnumConstants();
        return new EnumList(enumConstants);
    }
}
