// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name vd.a_2.
package vd;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    /** The real suspension marker, so that the coroutine machinery sees a suspension. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
