// Stands in for Compose UI's source-form semantics (compose-ui AAR): Modifier.semantics runs its block
// on a receiver whose contentDescription/stateDescription become the node's SemanticsElement texts;
// Role names what kind of control a toggleable or clickable is.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement

class SemanticsPropertyReceiver {
    internal val properties = LinkedHashMap<String, Any?>()

    /** Sets the property or action under [key] (its name). */
    operator fun set(key: Any, value: Any?) {
        properties[key.toString()] = value
    }
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String? ?: ""
    set(value) { properties["contentDescription"] = value }

var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["stateDescription"] as String? ?: ""
    set(value) { properties["stateDescription"] = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(SemanticsPropertyReceiver().apply(properties).properties)

@JvmInline
value class Role private constructor(private val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}
