// Stands in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the invented name
// semantics.SemanticsModifiers: the block fills the node's semantics properties.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

object SemanticsModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        val values = LinkedHashMap<String, Any?>()
        if (mergeDescendants) values["mergeDescendants"] = true
        (properties as Function1<MutableMap<String, Any?>, Any?>).invoke(values)
        return (modifier ?: Modifier) then SemanticsElement(values)
    }
}
