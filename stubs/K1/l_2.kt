// Stands in for Compose UI's AndroidView under the obfuscated facade K1.l_2 (compose-ui AAR): b(factory,
// modifier, update) makes the view once per composition slot from the context, applies update on each
// pass and shows it as an AndroidView node: its text (or content description), clickable when the view
// is enabled and has a click listener (a click performs the view's click).
package K1

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmptySlot
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext

object l_2 {
    @JvmStatic
    fun b(factory: Dd.c_2, modifier: Modifier?, update: Dd.c_2, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceableGroup(-1783766393)
        var view = composer.rememberedValue()
        if (view === EmptySlot) {
            view = factory.invoke(composer.consume(LocalContext)) as View
            composer.updateRememberedValue(view)
        }
        view as View
        update.invoke(view)
        val node = LayoutNode("AndroidView").apply {
            this.modifier = modifier ?: Modifier
            text = (view as? TextView)?.text?.toString()
            contentDescription = view.contentDescription?.toString()
            enabled = view.isEnabled
            onClick = if (view.hasOnClickListeners()) ({ view.performClick() }) else null
        }
        (composer as androidx.compose.runtime.ComposerImpl).emit(node)
        composer.endReplaceableGroup()
    }
}
