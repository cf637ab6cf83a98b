// Stands in for the Stripe card-scan/keypad theme under invented names in app.ui.theme: Appearance (its
// font resource and font scale), Theme.LocalAppearance (its composition local), Theme.AppTheme (provides
// nothing more and shows its content), AppTypography.label (the keypad label's style).
package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

data class Appearance(@JvmField val fontRes: Int? = null, @JvmField val fontScale: Float = 1f)

object Theme {
    @JvmField
    val LocalAppearance: ProvidableCompositionLocal<Appearance> = staticCompositionLocalOf { Appearance() }

    @JvmStatic
    fun AppTheme(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 0xe)
    }
}

object AppTypography {
    @JvmField
    val label = z0.TextStyle(I1.n_2.pack(I1.n_2.SP, 14f))
}
