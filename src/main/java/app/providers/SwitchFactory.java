/*
 * A Uc.h_2 whose switchId picks what get returns: a ServiceFactory for an AppComponent, a
 * MediaWrapper, or whatever a wrapped pd.a_2 yields. Each call to cases 0 and 1 builds a new
 * object.
 */
package app.providers;

import media.MediaWrapper;

public final class SwitchFactory implements Uc.h_2 {

    public final int switchId;
    public final Object delegate;

    public SwitchFactory(int switchId, Object delegate) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // Reading the component's self field ties the ServiceFactory to that same
                // component.
                Object rawSelf = ((AppComponent) delegate).self;
                return new ServiceFactory((AppComponent) rawSelf);
            }
            case 1: {
                Object rawProvider = ((android.support.v4.media.d_2) delegate).c;
                return new MediaWrapper((android.support.v4.media.d_2) rawProvider);
            }
            default: {
                // Any id other than 0 or 1 treats delegate as a pd.a_2 and forwards get to it.
                pd.a_2 provider = (pd.a_2) delegate;
                return provider.get();
            }
        }
    }
}
