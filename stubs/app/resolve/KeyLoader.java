// Stands in for the library's loader of a key, bound to a context and the verify token (AppServiceProvider id 1).
package app.resolve;

import android.content.Context;

public final class KeyLoader {
    public final Context context;
    public final String verifyToken;

    public KeyLoader(final Context context, final String verifyToken) {
        this.context = context;
        this.verifyToken = verifyToken;
    }
}
