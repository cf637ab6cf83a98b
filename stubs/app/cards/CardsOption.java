// Stands in for the library's card option (providers.ModuleFactory id 0): whether it is on.
package app.cards;

public final class CardsOption {
    public final boolean enabled;

    public CardsOption(final Boolean enabled) {
        this.enabled = enabled;
    }
}
