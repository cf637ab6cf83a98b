// Stands in for the SEPA sheet's animated rows under invented names (paymentsheet AAR): InfoRowContent
// shows the sheet's info text (index 0) or footer text (index 1); OptionRowContent a row that sends the
// "show options" event (30) to the sheet's handler.
package app.ui

import androidx.compose.ui.node.Ui
import app.cards.SepaSheetState

class InfoRowContent(private val state: SepaSheetState, private val padding: Float, private val index: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as androidx.compose.runtime.Composer, if (index == 0) state.infoText else state.footerText)
        return Unit
    }
}

class OptionRowContent(private val padding: Float, private val kind: Int, private val state: SepaSheetState, private val onEvent: functions.Consumer1) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as androidx.compose.runtime.Composer
        Ui.button(composer, { onEvent.invoke(app.cards.SepaSheetEvent(30, state)) }, null, state.isEnabled) {
            Ui.text(composer, "Options")
        }
        return Unit
    }
}
