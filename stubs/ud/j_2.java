// Stands in for kotlin.coroutines.CoroutineContext.Key under its obfuscated name ud.j_2.
package ud;

import kotlin.coroutines.CoroutineContext;

public interface j_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {

    /** The key seen as j_2: itself when it already is one, else a view equal to it. */
    @SuppressWarnings("unchecked")
    static <E extends CoroutineContext.Element> j_2<E> of(CoroutineContext.Key<E> key) {
        return key == null || key instanceof j_2 ? (j_2<E>) key : new View<>(key);
    }

    /** The real key a j_2 stands for, so that real contexts find their elements by it. */
    static CoroutineContext.Key<?> real(CoroutineContext.Key<?> key) {
        return key instanceof View ? ((View<?>) key).target : key;
    }

    /** A real key under this name; equal to the key it views. */
    final class View<E extends CoroutineContext.Element> implements j_2<E> {
        public final CoroutineContext.Key<E> target;

        View(CoroutineContext.Key<E> target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            return other == this
                    || other instanceof CoroutineContext.Key && target.equals(real((CoroutineContext.Key<?>) other));
        }

        @Override
        public int hashCode() {
            return target.hashCode();
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
