// Stands in for a component's lifecycle callbacks under the invented name lifecycle.Lifecycle.
package lifecycle;

public interface Lifecycle {
    void onStarted();

    void onStopped();

    void onCleared();
}
