// Stands in for the default settings a Stripe feature's component is built with, under the invented
// name component.Defaults.
package component;

import providers.Settings;

public final class Defaults {
    public static final Settings value = new Settings(Settings.DEFAULT_TIMEOUT_MS);

    private Defaults() {
    }
}
