// Stands in for Stripe paymentsheet composables and Compose runtime pieces under the invented name
// screens.SharedComposables (R8-merged): invalidApplier, the customer sheet screen (its payment
// methods, each named by nameProvider; a tap sends it to onAction), the sheet's top bar (back icon,
// test-mode marker, edit button), iconButton (content under the minimum-touch-target local) and the
// primary button's label.
package screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.node.Ui
import customersheet.CustomerSheetState
import sheet.TopBarState

object SharedComposables {
    @JvmStatic
    fun invalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun customerSheetScreen(
        state: CustomerSheetState, buttonState: Any?, modifier: androidx.compose.ui.Modifier?, onAction: Function1<*, *>,
        nameProvider: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.layout(composer, "CustomerSheet", modifier) {
            for (method in state.paymentMethods()) {
                val name = (nameProvider as Function1<Any?, Any?>).invoke(method.id).toString()
                Ui.button(composer, { (onAction as Function1<Any?, Any?>).invoke(method) }, enabled = !state.isProcessing()) {
                    Ui.text(composer, name)
                }
            }
        }
    }

    @JvmStatic
    fun topBar(state: TopBarState, onBack: Function0<*>, onEdit: Function0<*>, elevation: Float, composer: Composer, changed: Int, defaults: Int) {
        val context = composer.consume(LocalContext) as Context
        Ui.layout(composer, "TopAppBar") {
            Ui.button(composer, { onBack.invoke() }, enabled = state.isEnabled) {
                Ui.image(composer, "Icon", state.icon, context.getString(state.contentDescription))
            }
            if (state.showTestModeLabel) Ui.text(composer, "TEST MODE")
            if (state.showEditMenu) {
                Ui.button(composer, { onEdit.invoke() }, enabled = state.isEnabled) { Ui.text(composer, context.getString(state.editLabel)) }
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(changed: Int, composer: Composer, content: Function2<*, *, *>, enforceMinimumTouchTarget: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed and 0xe)
    }

    @JvmStatic
    fun buttonLabel(text: String, color: Long, composer: Composer, changed: Int) {
        Ui.text(composer, text)
    }
}
