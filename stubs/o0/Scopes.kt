// Stands in for Compose foundation-layout's RowScope (o0.u0_2: a is weight(modifier, weight, fill)) and
// the Box measure-policy facade under the name o0.u_2 (c: rememberBoxMeasurePolicy, as o0.Box_2.a).
package o0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface u0_2 : androidx.compose.foundation.layout.RowScope {
    fun a(modifier: Modifier?, weight: Float, fill: Boolean): T0.o_2 =
        T0.Chain.of(modifier, androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
}

object u_2 {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): m1.K_2 = Box_2.a(alignment, propagateMinConstraints, composer)
}
