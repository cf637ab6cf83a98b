// Stands in for kotlin.sequences.Sequence under its obfuscated name Ld.l_2.
package Ld;

import kotlin.sequences.Sequence;

@FunctionalInterface
public interface l_2<T> extends Sequence<T> {

    /** The same sequence seen as l_2: itself when it already is one, else a view of it. */
    @SuppressWarnings("unchecked")
    static <T> l_2<T> of(Sequence<T> sequence) {
        return sequence == null || sequence instanceof l_2 ? (l_2<T>) sequence : sequence::iterator;
    }
}
