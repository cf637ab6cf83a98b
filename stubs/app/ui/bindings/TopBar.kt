// Stands in for Stripe's PaymentSheetTopBar pieces under obfuscated names in app.ui.bindings
// (paymentsheet AAR): L0_2 its state (icon, its description, whether the TEST MODE badge and the edit
// menu show, the edit label, whether it is enabled), J0_2 its actions (the edit button while the menu
// shows), NumberButtonContent the keypad digit's label.
package app.ui.bindings

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

class L0_2(
    @JvmField val icon: Int?,
    @JvmField val contentDescription: String?,
    @JvmField val showTestModeLabel: Boolean,
    @JvmField val showEditMenu: Boolean,
    @JvmField val editMenuLabel: String?,
    @JvmField val isEnabled: Boolean,
)

class J0_2(private val state: L0_2, private val tint: Long, private val onEdit: Dd.a_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (state.showEditMenu) {
            Ui.button(composer, { onEdit.invoke() }, null, state.isEnabled) { Ui.text(composer, state.editMenuLabel) }
        }
        return Unit
    }
}

class NumberButtonContent(private val number: Int, private val color: Long, private val fontSize: Long, private val typeface: android.graphics.Typeface) :
    Function3<Any?, Any?, Any?, Any?>, Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as Composer, number.toString())
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
