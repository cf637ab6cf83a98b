package discovery;

import android.net.nsd.NsdManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The NSD service registrations still in force, each under the callback id that requested it. */
public final class NsdRegistry {
    public static final NsdRegistry INSTANCE = new NsdRegistry();
    private static final Map<String, NsdManager.RegistrationListener> registrations = new ConcurrentHashMap<>();

    private NsdRegistry() {
    }

    public static void put(String callbackId, NsdManager.RegistrationListener listener) {
        registrations.put(callbackId, listener);
    }

    public static NsdManager.RegistrationListener get(String callbackId) {
        return registrations.get(callbackId);
    }

    /** Forgets the registration of callbackId; returns its listener, or null when there was none. */
    public static NsdManager.RegistrationListener remove(String callbackId) {
        return registrations.remove(callbackId);
    }
}
