/*
 * Forwards get to a MethodHost. Every switchId, including values outside 0 to 2, ends in
 * delegate.provide(), so the id does not change what is returned.
 */
package app.providers;

import modules.MethodHost;

public final class MethodProvider implements pd.a_2 {
    public final int switchId;
    public final MethodHost delegate;

    public MethodProvider(MethodHost delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return delegate.provide();
            case 1:
                return delegate.provide();
            case 2:
                return delegate.provide();
            default:
                return delegate.provide();
        }
    }
}
