// Stands in for the library's wrapper of a source bound to a context (AppServiceProvider id 2).
package app.wrappers;

import android.content.Context;

public final class Wrapper {
    public final int kind;
    public final Context context;
    public final app.input.Source source;

    public Wrapper(final int kind, final Context context, final app.input.Source source) {
        this.kind = kind;
        this.context = context;
        this.source = source;
    }
}
