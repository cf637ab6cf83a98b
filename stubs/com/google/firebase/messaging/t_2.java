// Stands in for the library subcomponent R8 placed under com.google.firebase.messaging as t_2: the
// registration a providers.ServiceFactory builds, bound to its component, transport handler and listener.
package com.google.firebase.messaging;

public final class t_2 {
    public final Object component;
    public final nb.a_2 transportHandler;
    public final Rd.i_2 listener;

    public t_2(final Object component, final nb.a_2 transportHandler, final Rd.i_2 listener) {
        this.component = component;
        this.transportHandler = transportHandler;
        this.listener = listener;
    }
}
