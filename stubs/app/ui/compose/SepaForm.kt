// Stands in for the SEPA mandate form's pieces under invented names in app.ui.compose (paymentsheet
// AAR): SheetAction (an action sending a fixed event to the sheet's handler), FormModel with
// FormModelFactory.create (the fields with their current values; typing sends the handler the field
// and its text), TitleText.show (the sheet's title).
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import app.cards.SepaSheetEvent

class SheetAction(private val handler: functions.Consumer1, private val kind: Int) : functions.NoArgAction {
    override fun invoke(): Any? = handler.invoke(SepaSheetEvent(kind, null))
}

class FormModel(
    @JvmField val fields: List<String>,
    @JvmField val values: Map<String, String?>,
    @JvmField val showErrors: Boolean,
    @JvmField val config: Any?,
    private val onFormEvent: functions.Consumer1,
    @JvmField val readOnly: Boolean,
) {
    fun onValueChange(field: String, text: String) {
        if (!readOnly) onFormEvent.invoke(field to text)
    }
}

object FormModelFactory {
    @JvmStatic
    fun create(elements: List<String>, initialValues: Map<String, String?>, showErrors: Boolean, config: Any?, onFormEvent: functions.Consumer1, readOnly: Boolean) =
        FormModel(elements, initialValues, showErrors, config, onFormEvent, readOnly)
}

object TitleText {
    @JvmStatic
    fun show(text: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Ui.text(composer, text, modifier)
    }
}
