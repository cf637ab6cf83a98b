// Stands in for Compose foundation-layout's compiled-form pieces under obfuscated names
// (foundation-layout AAR): o_2 Arrangement (a Start, c Top), e_2 an arrangement, B_2.a the Column's
// measure policy, t0_2.a the Row's, Box_2.a the Box's, D_2.a ColumnScopeInstance.
package o0

import androidx.compose.runtime.Composer

interface e_2 {
    val name: String
}

object o_2 {
    @JvmField val a: e_2 = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val c: e_2 = androidx.compose.foundation.layout.Arrangement.Top
}

object B_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer): m1.K_2 =
        m1.Policy("Column", verticalArrangement, horizontalAlignment)
}

object t0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer): m1.K_2 =
        m1.Policy("Row", horizontalArrangement, verticalAlignment)
}

object Box_2 {
    @JvmStatic
    fun a(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): m1.K_2 =
        m1.Policy("Box", propagateMinConstraints, alignment)
}

object D_2 {
    @JvmField
    val a: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

/** The Box's measure policy under its other obfuscated name (u_2.c, as Box_2.a). */
object u_2 {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): m1.K_2 = Box_2.a(alignment, propagateMinConstraints, composer)
}
