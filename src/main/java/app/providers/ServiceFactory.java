/*
 * Builds a t_2 registration for one of three component types. The component arrives through a
 * constructor, while the transport handler and listener arrive through fluent setters that return
 * this. createRegistration combines all three into t_2, casting payload according to switchId.
 */
package app.providers;

import Rd.i_2;

import app.di.AlternateComponent;
import app.di.MainComponent;

import com.google.firebase.messaging.t_2;

import app.di.q_2;

import y7.k_2;

public final class ServiceFactory implements q_2 {

    /**
     * 0 means payload is an AppComponent, 1 a MainComponent, and any other value an
     * AlternateComponent; the typed constructors below set the matching id.
     */
    public int switchId;
    public final Object payload;

    public ServiceFactory(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    /**
     * Set by the two setters below, not by a constructor. createRegistration reads whatever they
     * hold at the moment it runs.
     */
    public nb.a_2 transportHandler;
    public i_2 listener;

    @Override
    public final ServiceFactory setTransportHandler(nb.a_2 transportHandler) { this.transportHandler = transportHandler; return this; }

    @Override
    public final ServiceFactory setListener(i_2 listener) { this.listener = listener; return this; }

    public ServiceFactory(MainComponent component) {
        this(1, component);
    }

    public ServiceFactory(AlternateComponent component) {
        this(2, component);
    }

    public ServiceFactory(AppComponent component) {
        this(0, component);
    }

    public final t_2 createRegistration() {
        switch (switchId) {
            case 0: {
                Object component = payload;
                // Both fields go to k_2.i with their class before t_2 is built, whether or not a
                // setter has run.
                k_2.i(nb.a_2.class, transportHandler);
                k_2.i(i_2.class, listener);
                return new t_2((AppComponent) component, transportHandler, listener);
            }
            case 1: {
                Object component = payload;
                k_2.i(nb.a_2.class, transportHandler);
                k_2.i(i_2.class, listener);
                return new t_2((MainComponent) component, transportHandler, listener);
            }
            // A switchId other than 0 or 1 paired with a payload that is not an AlternateComponent
            // throws ClassCastException here.
            default: {
                Object component = payload;
                k_2.i(nb.a_2.class, transportHandler);
                k_2.i(i_2.class, listener);
                return new t_2((AlternateComponent) component, transportHandler, listener);
            }
        }
    }
}
