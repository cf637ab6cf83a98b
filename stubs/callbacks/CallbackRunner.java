// Stands in for the library's runner of a one-argument callback (providers.ModuleFactory id 15).
package callbacks;

public final class CallbackRunner {
    public final Dd.c_2 callback;

    public CallbackRunner(final Dd.c_2 callback) {
        this.callback = callback;
    }
}
