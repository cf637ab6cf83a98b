// Stands in for an R8-merged Compose UI facade class (compose-ui AAR): i(modifier) is
// modifierMaterializerOf, k(modifier, callback) onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier?): P0.b_2 = modifierMaterializerOf(modifier)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(modifier: Modifier?, onGloballyPositioned: Function1<*, *>): Modifier =
        (modifier ?: Modifier).onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
