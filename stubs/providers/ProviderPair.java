// Stands in for R8-merged two-input generated factories of a Stripe feature's Dagger component under
// the invented name providers.ProviderPair (kinds 5 to 8, and 0 for the one made with of).
package providers;

import component.GraphFactory;
import di.Binding;

public final class ProviderPair extends GraphFactory {
    public ProviderPair(Binding first, Binding second, int kind) {
        super(kind, first, second);
    }

    public static ProviderPair of(Binding first, Binding second) {
        return new ProviderPair(first, second, 0);
    }
}
