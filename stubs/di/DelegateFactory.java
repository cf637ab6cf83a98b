// Stands in for dagger.internal.DelegateFactory: a provider that is handed out before the provider it
// forwards to exists (for cycles in a graph); the delegate is set once, later.
package di;

public final class DelegateFactory implements Binding {
    public Binding delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
