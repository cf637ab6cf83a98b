// Stands in for the library's UI helper bound to a context (providers.ModuleFactory id 9).
package ui;

import android.content.Context;

public final class UiHelper {
    public final Context context;

    public UiHelper(final Context context) {
        this.context = context;
    }
}
