// Stands in for an R8-merged static facade under its obfuscated name O7.S_2: N0 is kotlinx.coroutines'
// CoroutineContext.job (the context's Job; it throws when there is none).
package O7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class S_2 {
    private S_2() {
    }

    public static Od.k0_2 N0(CoroutineContext context) {
        return Od.k0_2.of(JobKt.getJob(context));
    }

    /** Compose's invalidApplier(): a layout emitted under a foreign applier. */
    public static void b1() {
        androidx.compose.runtime.ComposerKt.invalidApplier();
    }

    /** coerceAtMost(value, maximum). */
    public static float e0(float value, float maximum) {
        return Math.min(value, maximum);
    }

    /** Compose's fastRoundToInt (merged into this facade). */
    public static int B1(float value) {
        return Math.round(value);
    }
}
