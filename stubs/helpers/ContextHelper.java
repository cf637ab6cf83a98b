// Stands in for the library's helper bound to a context (providers.ModuleFactory id 12).
package helpers;

import android.content.Context;

public final class ContextHelper {
    public final Context context;

    public ContextHelper(final Context context) {
        this.context = context;
    }
}
