// Stands in for the content of Stripe's payment-option bottom sheet under the invented name
// app.ui.flow.SheetContentLambda: the header's title, then a row per option; clicking a row passes its
// option to the click handler.
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

class SheetContentLambda(
    private val header: sepa.SheetHeader,
    private val backgroundColor: Long,
    private val options: List<*>,
    private val iconProvider: FormIconProvider,
    private val contentColor: Long,
    private val onOptionClick: functions.Consumer1,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        Ui.text(composer, header.title)
        Ui.layout(composer, "Column") {
            for (option in options) {
                Ui.button(composer, { onOptionClick.invoke(option) }) { Ui.text(composer, option.toString()) }
            }
        }
        return Unit
    }
}
