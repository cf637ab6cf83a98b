// Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name ud.k_2: the obfuscated
// members take and give the other stand-in names (ud.j_2 keys, ud.i_2 elements, Dd.e_2 functions).
package ud;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface k_2 extends CoroutineContext {

    @SuppressWarnings({"unchecked", "rawtypes"})
    default i_2 get(j_2<?> key) {
        return i_2.of(get((CoroutineContext.Key) j_2.real(key)));
    }

    default k_2 plus(k_2 context) {
        return of(plus((CoroutineContext) context));
    }

    default k_2 minusKey(j_2<?> key) {
        return of(minusKey(j_2.real(key)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object fold(Object initial, Dd.e_2 operation) {
        return fold(initial, (Function2) operation);
    }

    /** The same context seen as k_2: itself when it already is one, else a forwarding view. */
    static k_2 of(CoroutineContext context) {
        return context == null || context instanceof k_2 ? (k_2) context : new View(context);
    }

    /** The real context a k_2 stands for: the viewed one for a view, else itself. */
    static CoroutineContext real(k_2 context) {
        return context instanceof View ? ((View) context).target : context;
    }

    /** Forwards to a context made by the real coroutine machinery. */
    final class View implements k_2 {
        public final CoroutineContext target;

        View(CoroutineContext target) {
            this.target = target;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return target.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return target.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return target.plus(context);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return target.minusKey(key);
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
