package enums;

import kotlin.enums.EnumEntries;

/** The list of an enum's constants in declaration order, as Kotlin's EnumEntries. */
public interface EnumEntryCollection<E extends Enum<E>> extends EnumEntries<E> {
}
