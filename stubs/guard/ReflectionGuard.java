// Stands in for the Facebook SDK's CrashShieldHandler under the invented name guard.ReflectionGuard:
// a class that threw once is marked and skipped from then on.
package guard;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ReflectionGuard {
    public static final Set<Class<?>> crashingClasses = new CopyOnWriteArraySet<>();

    private ReflectionGuard() {
    }

    public static void handle(Class<?> owner, Throwable error) {
        crashingClasses.add(owner);
        Log.w("CrashShieldHandler", "Disabling " + owner.getName() + " after an error", error);
    }
}
