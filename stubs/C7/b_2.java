// Stands in for kotlin.jvm.internal.Intrinsics, kotlin.ResultKt and CoroutineContext.Element's default
// get and minusKey under the merged obfuscated name C7.b_2.
package C7;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** ResultKt.throwOnFailure: throws the exception a failed Result carries. */
    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
    /** CoroutineContext.Element's get: the element itself when its key is the one asked for, else null. */
    public static ud.i_2 r(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return ud.i_2.of(CoroutineContext.Element.DefaultImpls.get(element, ud.j_2.real(key)));
    }

    /** CoroutineContext.Element's minusKey: the empty context when its key is the one removed, else the element. */
    public static ud.k_2 t(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return ud.k_2.of(CoroutineContext.Element.DefaultImpls.minusKey(element, ud.j_2.real(key)));
    }
}
