// Stands in for the library's factory of its context-bound configuration under the invented name
// contexts.ContextHolders: bound to the application context, identified by the package name.
package contexts;

import android.content.Context;

import core.ContextHolder;

public final class ContextHolders {
    private ContextHolders() {
    }

    public static ContextHolder from(final Context context) {
        final Context application = context.getApplicationContext();
        return new ContextHolder(application == null ? context : application, context.getPackageName());
    }
}
