// Stands in for Compose UI's ComposeUiNode companion under obfuscated names (compose-ui AAR): k_2.b
// is the node constructor (a j_2), d/e/f the setters of the resolved composition locals, the measure
// policy and the composite key hash (i_2: applied to a node with a value).
package o1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

interface j_2 : () -> Any?

interface i_2 : (Any?, Any?) -> Unit

object k_2 {
    @JvmField
    val b: j_2 = object : j_2 {
        override fun invoke(): Any? = ComposeUiNode.Constructor()
    }

    @JvmField
    val d: i_2 = setter { node, value -> ComposeUiNode.SetResolvedCompositionLocals(node, value as CompositionLocalMap) }

    @JvmField
    val e: i_2 = setter { node, value -> ComposeUiNode.SetMeasurePolicy(node, value as MeasurePolicy) }

    @JvmField
    val f: i_2 = setter { node, value -> ComposeUiNode.SetCompositeKeyHash(node, value as Int) }

    private fun setter(block: (ComposeUiNode, Any?) -> Unit): i_2 = object : i_2 {
        override fun invoke(node: Any?, value: Any?) = block(node as ComposeUiNode, value)
    }
}
