// Stands in for an R8-merged facade of kotlinx.coroutines and kotlin.comparisons under its obfuscated
// name M6.X4_2: l is delay(millis), k is compareValues.
package M6;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class X4_2 {
    private X4_2() {
    }

    public static Object l(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static <T extends Comparable<?>> int k(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
