// Stands in for Compose UI's platform composition locals under an obfuscated name (compose-ui AAR):
// q0_2.e is LocalDensity (the same local), q0_2.l
// LocalSoftwareKeyboardController (a B1.SoftwareKeyboard by default).
package p1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object q0_2 {
    @JvmField
    val e: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val l: ProvidableCompositionLocal<B1.F_2?> = staticCompositionLocalOf { B1.SoftwareKeyboard() }

    /** LocalFocusManager. */
    @JvmField
    val f: ProvidableCompositionLocal<X0.f_2> = staticCompositionLocalOf { X0.f_2.Tracker() }
}
