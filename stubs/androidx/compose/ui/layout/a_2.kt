// Stands in for an R8-merged Compose UI facade class (compose-ui AAR): i(modifier) is
// modifierMaterializerOf.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier?): P0.b_2 = modifierMaterializerOf(modifier)
}
