// Stands in for the navigation icon of Stripe's PaymentSheetTopBar under the obfuscated name vb.I0_2
// (paymentsheet AAR): an icon button showing the state's icon; clicking hides the keyboard, then runs
// the navigation action.
package vb

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

class I0_2(
    private val state: app.ui.bindings.L0_2,
    private val keyboard: B1.F_2?,
    private val onNavigate: Dd.a_2,
    private val tint: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        Ui.button(composer, { keyboard?.a(); onNavigate.invoke() }, null, state.isEnabled) {
            Ui.image(composer, "Icon", state.icon, state.contentDescription)
        }
        return Unit
    }
}
