package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.ui.bindings.ContentWrapper
import app.ui.common.ListItemStyle

object ScreenComposablesKt {
    /**
     * A titled pick list: each item is a button handing it to [onClick] while enabled; items whose
     * key is in [keys] carry the style's mark; [config]'s latest value, when there is one, is shown
     * under the title. Restarts through ContentWrapper.
     */
    @JvmStatic
    fun ContentWrapper(
        title: String, enabled: Boolean, onClick: Function1<*, *>, config: Rd.i_2, keys: Set<*>, items: List<*>,
        style: ListItemStyle, modifier: T0.o_2, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startRestartGroup(-1834151342)
        @Suppress("UNCHECKED_CAST") val pick = onClick as (Any?) -> Any?
        val note = FlowStateKt.observeState(config, composer).value
        Ui.layout(composer, "PickList", modifier) {
            Ui.text(composer, title)
            if (note != null) Ui.text(composer, note.toString())
            items.forEach { item ->
                Ui.button(composer, { pick(item) }, null, enabled) {
                    Ui.text(composer, if (item in keys) "${style.mark} $item" else item.toString())
                }
            }
        }
        composer.endRestartGroup()?.updateScope(ContentWrapper(title, enabled, onClick, config, keys, items, style, modifier, changed, defaults))
    }
}
