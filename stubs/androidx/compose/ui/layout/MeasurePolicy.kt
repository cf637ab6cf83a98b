// Stands in for Compose UI's MeasurePolicy and modifierMaterializerOf (compose-ui AAR). A policy here
// only names the kind of layout it measures (Column, Row, Box...), which becomes the node's kind;
// the materializer sets the layout's modifier on its node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

interface MeasurePolicy {
    val layoutKind: String
        get() = "Layout"
}

/** The policy of a layout of [layoutKind]; [args] are the arrangement and alignment it was made with. */
data class LayoutPolicy(override val layoutKind: String, val args: List<Any?> = emptyList()) : MeasurePolicy

/** The content that sets [modifier] on the layout's node (SkippableUpdater, Composer, changed). */
fun modifierMaterializerOf(modifier: Modifier?): P0.b_2 = P0.b_2(Materializer(modifier ?: Modifier), false, 0x26d28c9e)

private class Materializer(private val modifier: Modifier) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(updater: Any?, composer: Any?, changed: Any?) {
        val c = (updater as SkippableUpdater<*>).composer
        c.startReplaceableGroup(0x1e65194f)
        if (c.inserting || c.rememberedValue() != modifier) {
            c.updateRememberedValue(modifier)
            c.apply(modifier, ComposeUiNode.SetModifier)
        }
        c.endReplaceableGroup()
    }
}
