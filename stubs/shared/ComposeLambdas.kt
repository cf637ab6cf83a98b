// Stands in for R8-merged lambda classes of Compose Material and Stripe's sheets under invented names:
// ClickLambda (kind 21: a remembered click callback calling onClick), LabelLambda (kind 3: a button's
// label text, in RowScope) and ContentLambda (kind 20: a sheet top bar's close icon that hides the sheet
// by setting its shown state to false).
package shared

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ui

class ClickLambda(private val onClick: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}

class LabelLambda(private val label: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Ui.text(composer as Composer, label)
        return Unit
    }
}

class ContentLambda(private val kind: Int, private val state: Any?, private val args: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        val label = (args as? Array<*>)?.firstOrNull()?.toString() ?: "Close"
        Ui.button(composer, { (state as MutableState<Any?>).value = false }) {
            Ui.image(composer, "Icon", null, label)
        }
        return Unit
    }
}
