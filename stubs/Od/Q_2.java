// Stands in for kotlinx.coroutines.DisposableHandle under its obfuscated name Od.Q_2.
package Od;

import kotlinx.coroutines.DisposableHandle;

@FunctionalInterface
public interface Q_2 extends DisposableHandle {

    /** The same handle seen as Q_2: itself when it already is one, else a view of it. */
    static Q_2 of(DisposableHandle handle) {
        return handle == null || handle instanceof Q_2 ? (Q_2) handle : handle::dispose;
    }
}
