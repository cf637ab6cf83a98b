// Stands in for a generated factory without inputs under the invented name bindings.EmptyBinding.
package bindings;

import component.GraphFactory;

public final class EmptyBinding extends GraphFactory {
    public static final EmptyBinding INSTANCE = new EmptyBinding();

    private EmptyBinding() {
        super(0);
    }
}
