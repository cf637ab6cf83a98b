// Stands in for R8's merge of two generated factories of a Stripe feature's Dagger component under the
// invented name component.ScopeFactory: kind 0 builds the component itself (navigator, logger, route
// map, logging flag), kind 1 a screen model.
package component;

import di.Binding;
import java.util.List;
import java.util.Map;

public final class ScopeFactory extends GraphFactory {
    public ScopeFactory(Binding a, Binding b, Binding c, Binding d, int kind) {
        super(kind, a, b, c, d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        if (kind != 0) {
            return super.get();
        }
        List<Object> values = resolve();
        return new Component(values.get(0), values.get(1), (Map<Object, Binding>) values.get(2), (Boolean) values.get(3));
    }
}
