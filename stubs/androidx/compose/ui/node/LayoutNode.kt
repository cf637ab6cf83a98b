// Stands in for Compose UI's layout nodes (compose-ui AAR: LayoutNode, ComposeUiNode and its
// companion setters): here a node is what a screen shows, for people and tests to read: its kind
// (Column, Row, Box, Text, Button, TextField, Image, Dialog...), text, click handler, field value
// with its change handler, toggle state, image resource id, content description and test tag.
// Measuring and drawing are not modelled.
package androidx.compose.ui.node

import android.content.res.Resources
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement
import androidx.compose.ui.TestTagElement
import androidx.compose.ui.ToggleableElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.lastOf

interface ComposeUiNode {
    var modifier: Modifier
    var measurePolicy: MeasurePolicy?
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        @JvmField
        val Constructor: () -> ComposeUiNode = { LayoutNode("Layout") }

        @JvmField
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }

        @JvmField
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }

        @JvmField
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }

        @JvmField
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
    }
}

open class LayoutNode(kind: String) : ComposeUiNode {
    /** Column, Row, Box, Text, Button, TextField, Toggle, Image, Dialog... (a layout takes its policy's kind). */
    var kind: String = kind

    val children: MutableList<LayoutNode> = ArrayList()

    /** Dialogs and sheets shown over the screen (root only); printed after the screen. */
    val overlays: MutableList<LayoutNode> = ArrayList()

    var parent: LayoutNode? = null
        private set

    override var modifier: Modifier = Modifier
    override var measurePolicy: MeasurePolicy? = null
        set(value) {
            field = value
            if (value != null) kind = value.layoutKind
        }
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0

    var text: String? = null
    var onClick: (() -> Any?)? = null
    var value: String? = null
    var onValueChange: ((String) -> Any?)? = null
    var checked: Boolean? = null
    var onCheckedChange: ((Boolean) -> Any?)? = null

    /** The drawable (or raw) resource an image shows. */
    var imageRes: Int? = null
    var contentDescription: String? = null
    var testTag: String? = null
    var enabled: Boolean = true

    fun add(child: LayoutNode) {
        child.parent?.children?.remove(child)
        child.parent = this
        children += child
    }

    fun addOverlay(child: LayoutNode) {
        child.parent = this
        overlays += child
    }

    fun clear() {
        children.clear()
        overlays.clear()
    }

    /** The click handler of this node itself (its own or from a clickable modifier), when enabled. */
    val clickHandler: (() -> Any?)?
        get() {
            if (!enabled) return null
            onClick?.let { return it }
            val clickable = modifier.lastOf<ClickableElement>() ?: return null
            return if (clickable.enabled) clickable.onClick else null
        }

    val toggleHandler: ((Boolean) -> Any?)?
        get() {
            if (!enabled) return null
            onCheckedChange?.let { return it }
            val toggle = modifier.lastOf<ToggleableElement>() ?: return null
            return if (toggle.enabled) toggle.onValueChange else null
        }

    val isChecked: Boolean?
        get() = checked ?: modifier.lastOf<ToggleableElement>()?.value

    val tag: String?
        get() = testTag ?: modifier.lastOf<TestTagElement>()?.tag

    val description: String?
        get() = contentDescription ?: modifier.lastOf<SemanticsElement>()?.properties?.get("contentDescription") as String?

    /** This node, its children and overlays, depth first. */
    fun walk(): Sequence<LayoutNode> = sequence {
        yield(this@LayoutNode)
        children.forEach { yieldAll(it.walk()) }
        overlays.forEach { yieldAll(it.walk()) }
    }

    /** This node and its ancestors, nearest first. */
    fun selfAndAncestors(): Sequence<LayoutNode> = generateSequence(this) { it.parent }

    /** The texts this node and its descendants show, in order. */
    fun texts(): List<String> = walk().mapNotNull { it.text }.toList()

    /** Whether this node shows or names [text] (its text, field value, description or test tag). */
    fun matches(text: String): Boolean = this.text == text || description == text || tag == text

    /** One line describing this node. */
    fun describe(resources: Resources? = null): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        value?.let { append(" value=\"").append(it).append('"') }
        isChecked?.let { append(if (it) " [on]" else " [off]") }
        imageRes?.let { id ->
            val name = resources?.let { runCatching { it.getResourceTypeName(id) + "/" + it.getResourceEntryName(id) }.getOrNull() }
            append(" image=").append(name?.let { "@$it" } ?: "#$id")
        }
        description?.let { append(" desc=\"").append(it).append('"') }
        tag?.let { append(" tag=").append(it) }
        if (!enabled) append(" (disabled)")
        else {
            if (clickHandler != null) append(" (clickable)")
            if (onValueChange != null) append(" (editable)")
            if (toggleHandler != null) append(" (toggleable)")
        }
    }

    /** The tree under this node as indented lines, overlays last. */
    fun dump(resources: Resources? = null): String = buildString { dumpTo(this, 0, resources) }

    private fun dumpTo(out: StringBuilder, depth: Int, resources: Resources?) {
        repeat(depth) { out.append("  ") }
        out.append(describe(resources)).append('\n')
        children.forEach { it.dumpTo(out, depth + 1, resources) }
        overlays.forEach { it.dumpTo(out, depth + 1, resources) }
    }

    override fun toString(): String = describe()
}
