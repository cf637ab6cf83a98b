// Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name Od.E_2 (Y() is
// getCoroutineContext). scopes.TaskScope and coroutines.TaskScope, invented names of the same thing,
// extend it.
package Od;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface E_2 extends CoroutineScope {

    default CoroutineContext Y() {
        return getCoroutineContext();
    }

    /** The same scope under every stand-in name: itself when it already is one, else a view of it. */
    static coroutines.TaskScope of(CoroutineScope scope) {
        if (scope == null || scope instanceof coroutines.TaskScope) {
            return (coroutines.TaskScope) scope;
        }
        return new View(scope);
    }

    /** Forwards to a scope made by the real coroutine machinery. */
    final class View implements coroutines.TaskScope {
        public final CoroutineScope target;

        View(CoroutineScope target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return target.getCoroutineContext();
        }

        @Override
        public String toString() {
            return target.toString();
        }
    }
}
