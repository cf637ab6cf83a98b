/*
 * A pd.a_2 whose switchId picks how delegate becomes a value: unwrap a ContextHolder from an inner
 * provider, return delegate as a String, or build a ContextHolder from an Application.
 */
package app.providers;

import android.app.Application;

import contexts.ContextHolders;

import core.ContextHolder;

public final class SwitchProvider implements pd.a_2 {
    public final int switchId;
    public final Object delegate;

    public SwitchProvider(int switchId, Object delegate) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                pd.a_2 providerLazy = (pd.a_2) delegate;
                // Returns the value field of the ContextHolder that the inner provider yields,
                // calling that provider on every get.
                return ((ContextHolder) providerLazy.get()).value;
            }
            case 1:
                return (String) delegate;
            default:
                return ContextHolders.from((Application) delegate);
        }
    }
}
