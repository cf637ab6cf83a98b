package app.host;

import android.content.Context;

/** modules.MethodHost under the name AppServiceProvider builds it with. */
public class MethodHost extends modules.MethodHost {
    public MethodHost(final Context context) {
        super(context);
    }
}
