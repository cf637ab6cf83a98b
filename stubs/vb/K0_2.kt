// Stands in for the restart block of Stripe's PaymentSheetTopBar (drawCardSurface) under the obfuscated
// name vb.K0_2.
package vb

class K0_2(
    private val content: app.ui.bindings.L0_2, private val width: Float, private val first: Dd.a_2, private val second: Dd.a_2,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = app.camera.util.drawCardSurface(
        content, width, first, second, composer as H0.m_2, androidx.compose.runtime.updateChangedFlags(changed or 1),
    )
}
