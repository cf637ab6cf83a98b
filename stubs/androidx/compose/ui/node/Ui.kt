// Stands in for what Compose UI's leaf composables emit (compose-ui/foundation/material AARs): every
// Text, Button, field, toggle, image and dialog stand-in, under whatever name the code calls it,
// records its node through these calls on the composer, so the tree holds what the screen shows.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object Ui {
    private fun emit(composer: Composer, node: LayoutNode, content: (() -> Unit)? = null): LayoutNode =
        (composer as ComposerImpl).emit(node, content)

    /** A node of [kind] holding what [content] emits (Column, Row, Box, Card...). */
    fun layout(composer: Composer, kind: String, modifier: Modifier? = null, content: () -> Unit): LayoutNode =
        emit(composer, LayoutNode(kind).apply { this.modifier = modifier ?: Modifier }, content)

    fun text(composer: Composer, text: String?, modifier: Modifier? = null): LayoutNode =
        emit(composer, LayoutNode("Text").apply {
            this.text = text ?: ""
            this.modifier = modifier ?: Modifier
        })

    /** A button whose label is what [content] emits. */
    fun button(
        composer: Composer,
        onClick: () -> Any?,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        content: () -> Unit,
    ): LayoutNode = emit(composer, LayoutNode("Button").apply {
        this.onClick = onClick
        this.enabled = enabled
        this.modifier = modifier ?: Modifier
    }, content)

    /** A text field showing [value] under [label]; typing calls [onValueChange]. */
    fun field(
        composer: Composer,
        value: String,
        onValueChange: (String) -> Any?,
        modifier: Modifier? = null,
        label: String? = null,
        enabled: Boolean = true,
    ): LayoutNode = emit(composer, LayoutNode("TextField").apply {
        this.text = label
        this.value = value
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.modifier = modifier ?: Modifier
    })

    /** A switch or checkbox; toggling calls [onCheckedChange] with the new state. */
    fun toggle(
        composer: Composer,
        kind: String,
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Any?)?,
        modifier: Modifier? = null,
        enabled: Boolean = true,
    ): LayoutNode = emit(composer, LayoutNode(kind).apply {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.enabled = enabled
        this.modifier = modifier ?: Modifier
    })

    /** An image or icon showing the resource [resId] (null when not drawn from a resource). */
    fun image(
        composer: Composer,
        kind: String,
        resId: Int?,
        contentDescription: String?,
        modifier: Modifier? = null,
    ): LayoutNode = emit(composer, LayoutNode(kind).apply {
        imageRes = resId
        this.contentDescription = contentDescription
        this.modifier = modifier ?: Modifier
    })

    /** A dialog or sheet: shown over the screen, so it hangs from the root and prints last. */
    fun overlay(composer: Composer, kind: String, content: () -> Unit): LayoutNode {
        val impl = composer as ComposerImpl
        val node = LayoutNode(kind)
        impl.rootNode.addOverlay(node)
        impl.nodeApplier.down(node)
        try {
            content()
        } finally {
            impl.nodeApplier.up()
        }
        return node
    }
}
