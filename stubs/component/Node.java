// Stands in for the objects a Stripe feature's generated Dagger component builds (view-model factories,
// loggers, navigators) under the invented name component.Node: what built it and from what.
package component;

import java.util.List;

public final class Node {
    /** The factory class and its kind, for example "ModuleBinding#17". */
    public final String role;
    /** The factory's inputs: values of its providers, a DelegateFactory kept as the provider itself. */
    public final List<Object> inputs;

    public Node(String role, List<Object> inputs) {
        this.role = role;
        this.inputs = inputs;
    }
}
