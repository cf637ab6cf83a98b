// Stands in for an R8-merged combine transform of Stripe uicore under its obfuscated name jb.o_2 (a
// suspend lambda of two values; it never suspends): kind 11 the phone field's form value (value,
// complete), 12 a text field's form value (complete, raw value), 13 whether a text field shows its
// error (state, focus).
package jb

import Wb.O1_2

class o_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        11 -> Zb.a_2(p1 as String?, p2 as Boolean)
        12 -> Zb.a_2(p2 as String?, p1 as Boolean)
        13 -> (p1 as O1_2).shouldShowError(p2 as Boolean)
        else -> throw IllegalArgumentException("no combination of kind $kind")
    }
}
