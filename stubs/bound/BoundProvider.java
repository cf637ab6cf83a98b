// Stands in for generated factories that call a Dagger module's provides method under the invented
// name bound.BoundProvider: the module and the method's input.
package bound;

import component.GraphFactory;
import di.Binding;

public final class BoundProvider extends GraphFactory {
    public BoundProvider(Object module, Binding input, int kind) {
        super(kind, module, input);
    }

    public static BoundProvider of(Object module, Binding input) {
        return new BoundProvider(module, input, 0);
    }
}
