// Stands in for a Stripe feature's generated Dagger component: its navigator, logger and the map from
// route classes to the providers of their screens' models.
package component;

import di.Binding;
import java.util.Map;

public final class Component {
    public final Object navigator;
    public final Object logger;
    public final Map<Object, Binding> routes;
    public final boolean enableLogging;

    public Component(Object navigator, Object logger, Map<Object, Binding> routes, boolean enableLogging) {
        this.navigator = navigator;
        this.logger = logger;
        this.routes = routes;
        this.enableLogging = enableLogging;
    }

    /** The model for route's screen, or null for a route the graph has no entry for. */
    public Object modelFor(Class<?> route) {
        Binding provider = routes.get(route);
        return provider == null ? null : provider.get();
    }
}
