// Stands in for Compose Material's LocalRippleConfiguration under its obfuscated name E0.x_2 (a the
// local; b = provides). The ripple is not drawn: the configuration is only provided.
package E0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

object x_2 {
    @JvmField
    val a: RippleLocal = RippleLocal()

    class RippleLocal : ProvidableCompositionLocal<Any?>({ null }) {
        fun b(value: Any?): ProvidedValue<Any?> = provides(value)
    }
}
