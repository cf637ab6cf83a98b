// Stands in for R8-merged one-input generated factories of a Stripe feature's Dagger component under
// the invented name modules.ModuleBinding (kinds 14 to 17).
package modules;

import component.GraphFactory;
import di.Binding;

public final class ModuleBinding extends GraphFactory {
    public ModuleBinding(Binding input, int kind) {
        super(kind, input);
    }
}
