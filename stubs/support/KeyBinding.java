// Stands in for the library's binding of two named constants (providers.AppComponent's registry).
package support;

public final class KeyBinding {
    public final int id;
    public final keys.Key first;
    public final keys.Key second;

    public KeyBinding(final int id, final keys.Key first, final keys.Key second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
