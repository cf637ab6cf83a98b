// Stands in for Compose UI's semantics under the invented names app.semantics.*: SemanticsReceiver and
// SemanticsConfig are SemanticsPropertyReceiver; an action key, the dismiss key, an action with its label,
// and the content description setter.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias SemanticsReceiver = SemanticsPropertyReceiver

typealias SemanticsConfig = SemanticsPropertyReceiver

class SemanticsKey(@JvmField val name: String) {
    override fun toString() = name
}

object SemanticsActions {
    @JvmField val dismiss = SemanticsKey("Dismiss")
}

class AccessibilityAction(@JvmField val label: String?, @JvmField val action: (() -> Boolean)?)

object SemanticsProps {
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
