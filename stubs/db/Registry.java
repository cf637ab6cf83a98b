// Stands in for the library's registry of a key binding (providers.AppComponent holds one).
package db;

public final class Registry {
    public final support.KeyBinding binding;

    public Registry(final support.KeyBinding binding) {
        this.binding = binding;
    }
}
