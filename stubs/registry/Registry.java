// Stands in for R8-merged Dagger modules of a Stripe feature under the invented name registry.Registry
// (kind 21 is the adapters module).
package registry;

public final class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
