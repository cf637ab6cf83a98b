// Stands in for Stripe uicore's restart blocks under obfuscated names (stripe-ui-core AAR): t1_2 reruns
// the section card (Surface), o1_2 a section field's UI (BindableContent).
package Wb

import androidx.compose.runtime.updateChangedFlags

class t1_2(
    private val modifier: T0.o_2?, private val shape: Z0.U_2?, private val bottomStart: Boolean, private val bottomEnd: Long,
    private val border: k0.x_2?, private val content: Dd.e_2?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.Surface(
        modifier, shape, bottomStart, bottomEnd, border, content, composer as H0.m_2, updateChangedFlags(changed or 1), defaults,
    )
}

class o1_2(
    private val enabled: Boolean, private val node: n1_2?, private val modifier: T0.o_2?, private val hiddenIds: Set<Any?>?,
    private val handler: f0_2?, private val primaryLimit: Int, private val secondaryLimit: Int, private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.BindableContent(
        enabled, node, modifier, hiddenIds, handler, primaryLimit, secondaryLimit, composer as H0.m_2, updateChangedFlags(changed or 1), defaults,
    )
}
