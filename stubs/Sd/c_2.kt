// Stands in for an R8-merged facade under its obfuscated name Sd.c_2 (it mixes library composables with
// the app's route builders; whoever needs another member appends it here): J opens the app's
// mandatory-update dialog with its args (destinations.mandatoryUpdateDestination); h and B are the
// home screen's card composables (bodies not in the first commit; unnamed.ComposeBlockLambda reruns
// them): h a ride card, B a row of four actions.
package Sd

import destinations.mandatoryUpdateDestination
import Ze.RideCardState
import androidx.compose.ui.node.Ui
import navigation.NavigationCommand
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs

object c_2 {
    @JvmStatic
    fun J(args: Any): NavigationCommand = mandatoryUpdateDestination(args as MandatoryUpdateDialogArgs)

    /** The ride [card]: clicking it hands it to [onClick]; [onClose] closes it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(translations: lg.a_2, card: RideCardState, onClose: () -> Unit, onClick: Function1<*, *>, composer: H0.m_2, changed: Int) {
        Ui.layout(composer, "RideCard") {
            Ui.button(composer, { (onClick as (Any?) -> Any?).invoke(card) }) { Ui.text(composer, translations.a(card.toString())) }
            Ui.button(composer, onClose) { Ui.text(composer, "\u00d7") }
        }
    }

    @JvmStatic
    fun B(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, composer: H0.m_2, changed: Int) {
        Ui.layout(composer, "Row") { listOf(first, second, third, fourth).forEach { Ui.button(composer, it) {} } }
    }
}
