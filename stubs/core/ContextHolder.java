// Stands in for the library's configuration bound to the application's context under the invented name
// core.ContextHolder: value is the identifier the graph hands on as a String (SwitchProvider id 0).
package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ContextHolder {
    public final Context context;
    public final String value;

    public ContextHolder(final Context context, final String value) {
        this.context = context;
        this.value = value;
    }

    /** Whether the app is a production build: not debuggable (its manifest's android:debuggable). */
    public boolean isProduction() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
