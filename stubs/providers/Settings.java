// Stands in for a Stripe feature's configuration value under the invented name providers.Settings.
package providers;

public final class Settings {
    public static final long DEFAULT_TIMEOUT_MS = 30_000L;

    public final long timeoutMs;

    public Settings(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
