// Stands in for a generated factory of a Stripe feature's Dagger component (its internal logger) under
// the invented name component.ComponentFactory.
package component;

import di.Binding;

public final class ComponentFactory extends GraphFactory {
    public ComponentFactory(Binding a, Binding b, Binding c, Binding d, Binding e, Binding f, Binding g, Binding h) {
        super(0, a, b, c, d, e, f, g, h);
    }
}
