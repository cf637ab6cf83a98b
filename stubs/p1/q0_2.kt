// Stands in for Compose UI's platform composition locals under an obfuscated name (compose-ui AAR):
// q0_2.e is LocalDensity (from the context's display metrics by default), q0_2.l
// LocalSoftwareKeyboardController (a B1.SoftwareKeyboard by default).
package p1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object q0_2 {
    @JvmField
    val e: ProvidableCompositionLocal<I1.b_2> = staticCompositionLocalOf {
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        I1.DisplayDensity(metrics.density, android.content.res.Resources.getSystem().configuration.fontScale)
    }

    @JvmField
    val l: ProvidableCompositionLocal<B1.F_2?> = staticCompositionLocalOf { B1.SoftwareKeyboard() }
}
