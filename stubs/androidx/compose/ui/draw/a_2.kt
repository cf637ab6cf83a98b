// Stands in for an R8-merged Compose UI draw facade (compose-ui AAR): a is Modifier.alpha (kept in the
// chain; an alpha of 0 hides the node's drawing, so the node is described as hidden).
package androidx.compose.ui.draw

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier?, alpha: Float): T0.o_2 = T0.Chain.of(modifier, InertElement("alpha", listOf(alpha)))

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier?, shape: Any?): T0.o_2 = T0.Chain.of(modifier, InertElement("clip", listOf(shape)))
}
