// Stands in for the library's wrapper of a one-argument callback (providers.ModuleFactory id 14).
package callbacks;

public final class CallbackWrapper {
    public final Dd.c_2 callback;

    public CallbackWrapper(final Dd.c_2 callback) {
        this.callback = callback;
    }
}
