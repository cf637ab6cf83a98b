// Stands in for Compose UI's Modifier (compose-ui AAR): an ordered chain of elements. Only the
// elements that matter to the node tree carry meaning here (click, toggle, test tag, semantics);
// layout and drawing elements are kept in the chain without effect.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean = foldIn(false) { found, e -> found || predicate(e) }

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other

        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun toString(): String = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
}

/** The elements of this chain, outermost first. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(mutableListOf()) { list, e -> list.apply { add(e) } }

/** The last element of type [E] in the chain, if any. */
inline fun <reified E : Modifier.Element> Modifier.lastOf(): E? = elements().lastOrNull { it is E } as E?

/** An element kept for its name only (padding, size, background...). */
data class InertElement(val name: String, val args: List<Any?> = emptyList()) : Modifier.Element

/** Makes the node it is set on clickable. */
class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val onClick: () -> Any?) : Modifier.Element

/** Makes the node a toggle with [value]. */
class ToggleableElement(val value: Boolean, val enabled: Boolean, val onValueChange: (Boolean) -> Any?) : Modifier.Element

/** Gives the node a test tag. */
data class TestTagElement(val tag: String) : Modifier.Element

/** Semantics texts (contentDescription, stateDescription) of the node. */
class SemanticsElement(val properties: Map<String, Any?>) : Modifier.Element
