// Stands in for Compose foundation-layout's Column pieces under invented names (foundation-layout AAR):
// Arrangements.TOP (Arrangement.Top), ColumnMeasure.policy (columnMeasurePolicy, the o0.B_2 one) and
// ColumnScopeDefault (ColumnScopeInstance).
package columns

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object Arrangements {
    @JvmField
    val TOP: o0.e_2 = o0.o_2.c
}

object ColumnMeasure {
    @JvmStatic
    fun policy(arrangement: Any?, alignment: Any?, composer: androidx.compose.runtime.Composer): measure.MeasureRule =
        ColumnRule(o0.B_2.a(arrangement, alignment, composer))

    private class ColumnRule(policy: m1.K_2) : measure.MeasureRule, androidx.compose.ui.layout.MeasurePolicy by policy
}

object ColumnScopeDefault : ColumnScope by ColumnScopeInstance
