// Stands in for CoroutineContext's default plus under an obfuscated facade name N6.l_2.
package N6;

import kotlin.coroutines.CoroutineContext;

public final class l_2 {
    private l_2() {
    }

    /** CoroutineContext.plus: the context with the other's elements added, each replacing one of the same key. */
    public static ud.k_2 z(CoroutineContext context, CoroutineContext other) {
        return ud.k_2.of(CoroutineContext.DefaultImpls.plus(context, other));
    }
}
