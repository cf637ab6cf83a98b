// Stands in for a composition local of Stripe uicore's text field under the obfuscated name Wb.j2_2.a
// (stripe-ui-core AAR); its callers only read it, so it provides nothing by default.
package Wb

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object j2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
