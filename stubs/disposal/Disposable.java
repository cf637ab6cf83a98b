// Stands in for a releasable resource under the invented name disposal.Disposable.
package disposal;

public interface Disposable {
    void shutdown();
}
