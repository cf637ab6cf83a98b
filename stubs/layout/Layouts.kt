// Stands in for Compose foundation-layout's pieces under invented names: Arrangements (o0.o_2), the
// Column and Box measure policies (o0.B_2, o0.Box_2) and ColumnScopeInstance (o0.D_2).
package layout

import androidx.compose.runtime.Composer

object Arrangements {
    @JvmField
    val top: o0.e_2 = o0.o_2.c
}

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer): m1.K_2 = o0.B_2.a(arrangement, alignment, composer)
}

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): m1.K_2 =
        o0.Box_2.a(alignment, propagateMinConstraints, composer)
}

object ColumnScopeInstance {
    @JvmField
    val instance: androidx.compose.foundation.layout.ColumnScope = o0.D_2.a
}
