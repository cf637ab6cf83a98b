// Stands in for the common shape of the generated factories of a Stripe feature's Dagger component:
// each get() builds a new object from the current values of its inputs.
package component;

import di.Binding;
import di.DelegateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GraphFactory implements Binding {
    public final int kind;
    private final Object[] inputs;

    protected GraphFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    /**
     * The inputs' values: providers are asked, except a DelegateFactory, which is passed on as the
     * provider (it stands for an object still being built); plain objects are passed as they are.
     */
    protected List<Object> resolve() {
        List<Object> values = new ArrayList<>(inputs.length);
        for (Object input : inputs) {
            values.add(input instanceof Binding && !(input instanceof DelegateFactory) ? ((Binding) input).get() : input);
        }
        return Collections.unmodifiableList(values);
    }

    @Override
    public Object get() {
        return new Node(getClass().getSimpleName() + "#" + kind, resolve());
    }
}
