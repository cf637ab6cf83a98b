// Stands in for the restart block of Google Pay's compose PayButton (showProductCard) under the
// obfuscated name n9.c_2 (compose-pay-button AAR): recomposes it with the same arguments.
package n9

class c_2(
    private val onClick: Dd.a_2,
    private val allowedPaymentMethods: String,
    private val modifier: T0.o_2,
    private val theme: a_2,
    private val type: b_2,
    private val radius: Float,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        app.camera.util.showProductCard(
            onClick, allowedPaymentMethods, modifier, theme, type, radius, enabled, composer as H0.m_2,
            androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
        )
    }
}
