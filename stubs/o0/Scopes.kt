// Stands in for Compose foundation-layout's RowScope (o0.u0_2: a is weight(modifier, weight, fill)).
package o0

import androidx.compose.ui.Modifier

interface u0_2 : androidx.compose.foundation.layout.RowScope {
    fun a(modifier: Modifier?, weight: Float, fill: Boolean): T0.o_2 =
        T0.Chain.of(modifier, androidx.compose.foundation.layout.LayoutWeightElement(weight, fill))
}

