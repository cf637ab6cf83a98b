// Stands in for the library's resolver that AppServiceProvider id 1 makes from a context, its helpers
// and its two loaders.
package app.resolve;

import android.content.Context;

public final class Resolver {
    public final Context context;
    public final Object helpers;
    public final ContextLoader contextLoader;
    public final KeyLoader keyLoader;

    private Resolver(final Context context, final Object helpers, final ContextLoader contextLoader, final KeyLoader keyLoader) {
        this.context = context;
        this.helpers = helpers;
        this.contextLoader = contextLoader;
        this.keyLoader = keyLoader;
    }

    public static Resolver resolve(final Context context, final Object helpers, final ContextLoader contextLoader, final KeyLoader keyLoader) {
        return new Resolver(context, helpers, contextLoader, keyLoader);
    }
}
