// Stands in for a generated factory of a Stripe feature's Dagger component (the shared screen model)
// under the invented name component.ModuleProvider.
package component;

import di.Binding;
import providers.Settings;

public final class ModuleProvider extends GraphFactory {
    public ModuleProvider(Binding a, Binding b, Binding c, Binding d, Binding e, Binding f, Binding g, Binding h, Binding i, Settings settings, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i, settings);
    }
}
