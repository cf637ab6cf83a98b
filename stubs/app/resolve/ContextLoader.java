// Stands in for the library's loader bound to a context (AppServiceProvider id 1).
package app.resolve;

import android.content.Context;

public final class ContextLoader {
    public final Context context;

    public ContextLoader(final Context context) {
        this.context = context;
    }
}
