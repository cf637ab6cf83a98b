// Stands in for kotlin.coroutines.Continuation under its obfuscated name ud.f_2; it is also
// continuations.Continuation and continuations.ContinuationHandle, the invented names of the same thing.
package ud;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface f_2<T> extends continuations.ContinuationHandle<T> {

    /** The same continuation seen as f_2: itself when it already is one, else a forwarding view. */
    @SuppressWarnings("unchecked")
    static <T> f_2<T> of(Continuation<? super T> continuation) {
        if (continuation == null || continuation instanceof f_2) {
            return (f_2<T>) continuation;
        }
        return new View<>((Continuation<T>) continuation);
    }

    /** Forwards to a continuation made by the real coroutine machinery. */
    final class View<T> implements f_2<T> {
        public final Continuation<T> target;

        View(Continuation<T> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
