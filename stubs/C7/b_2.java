// Stands in for kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under the merged obfuscated name C7.b_2.
package C7;

import kotlin.ResultKt;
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
}
