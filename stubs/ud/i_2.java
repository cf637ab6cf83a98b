// Stands in for kotlin.coroutines.CoroutineContext.Element under its obfuscated name ud.i_2. An element
// answers the obfuscated context members (get, plus, minusKey, fold over the stand-in names); the real
// members go through them, so the real coroutine machinery sees the same answers.
package ud;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public interface i_2 extends CoroutineContext.Element, k_2 {

    @Override
    i_2 get(j_2<?> key);

    @Override
    k_2 plus(k_2 context);

    @Override
    k_2 minusKey(j_2<?> key);

    @Override
    Object fold(Object initial, Dd.e_2 operation);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        j_2<?> obfuscatedKey = j_2.of(key);
        return (E) this.<Element>get(obfuscatedKey); // the witness leaves only get(j_2) applicable
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Function2 function = operation;
        return (R) fold(initial, (Dd.e_2) function::invoke);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return k_2.real(plus(k_2.of(context)));
    }

    @Override
    @SuppressWarnings("rawtypes")
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return k_2.real(minusKey((j_2<?>) j_2.of((CoroutineContext.Key) key)));
    }

    /** The element seen as i_2: itself, a job view (Od.k0_2) for a job, else a forwarding view. */
    static i_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof i_2) {
            return (i_2) element;
        }
        return element instanceof Job ? Od.k0_2.of((Job) element) : new View(element);
    }

    /** Forwards to an element made by the real coroutine machinery; keyed like it. */
    final class View implements i_2 {
        public final CoroutineContext.Element target;

        View(CoroutineContext.Element target) {
            this.target = target;
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            return target.getKey();
        }

        @Override
        public i_2 get(j_2<?> key) {
            return C7.b_2.r(this, key);
        }

        @Override
        public k_2 plus(k_2 context) {
            return N6.l_2.z(this, context);
        }

        @Override
        public k_2 minusKey(j_2<?> key) {
            return C7.b_2.t(this, key);
        }

        @Override
        public Object fold(Object initial, Dd.e_2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
