// Stands in for an R8-merged restart lambda of Stripe uicore under its obfuscated name eb.J_2: kind 7
// reruns a field's ComposeUI (Wb.m1_2.h) with the arguments it was first called with.
package eb

import androidx.compose.runtime.updateChangedFlags

class J_2(
    private val field: Wb.m1_2,
    private val enabled: Boolean,
    private val element: Wb.n1_2,
    private val modifier: T0.o_2?,
    private val hiddenIdentifiers: Set<*>?,
    private val lastTextFieldIdentifier: Wb.f0_2?,
    private val nextFocusDirection: Int,
    private val previousFocusDirection: Int,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        require(kind == 7) { "no restart lambda of kind $kind" }
        field.h(
            enabled, element, modifier, hiddenIdentifiers, lastTextFieldIdentifier, nextFocusDirection,
            previousFocusDirection, p1 as H0.m_2, updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
