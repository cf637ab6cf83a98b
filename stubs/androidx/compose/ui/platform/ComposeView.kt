// Stands in for Compose UI's ComposeView and the Android composition locals (compose-ui AAR). The
// view composes its content into a tree of nodes instead of drawing: dump() prints the tree as
// indented lines, and findByText/click/type/toggle find and drive nodes the way a person would, each
// action followed by the recomposition it caused.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.LayoutNode

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalContext not present") }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalView not present") }

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /** The root of what the content shows. */
    val root = LayoutNode("Root")

    private var composition: CompositionImpl? = null

    /** Composes [content] (compiled form: called with the composer and changed flags). */
    fun setContent(content: (Composer, Int) -> Unit) {
        val current = composition ?: CompositionImpl(root, arrayOf(LocalContext provides context, LocalView provides this))
            .also { composition = it }
        current.setContent(content)
    }

    /** Composes [content] (source form). */
    fun setContent(content: @Composable () -> Unit) = setContent { _: Composer, _: Int -> content() }

    /** Detached from its window (its activity destroyed), the view's composition ends, as Compose's default strategy does. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    /** Runs the recompositions pending from state writes; false when none was. */
    fun recompose(): Boolean {
        var ran = false
        repeat(100) { if (composition?.recomposeIfPending() == true) ran = true else return ran }
        return ran
    }

    /** The screen as indented lines, one node per line, dialogs last. */
    fun dump(): String {
        recompose()
        return root.dump(resources)
    }

    fun findAllByText(text: String): List<LayoutNode> {
        recompose()
        return root.walk().filter { it.matches(text) }.toList()
    }

    /** The first node showing [text] (or with it as content description or test tag). */
    fun findByText(text: String): LayoutNode? = findAllByText(text).firstOrNull()

    fun findByTag(tag: String): LayoutNode? {
        recompose()
        return root.walk().firstOrNull { it.tag == tag }
    }

    private fun require(text: String): LayoutNode =
        findByText(text) ?: throw AssertionError("Nothing shows \"$text\" on:\n${dump()}")

    /** Clicks the node showing [text] (through its nearest clickable ancestor). */
    fun click(text: String) {
        val node = require(text)
        val handler = node.selfAndAncestors().firstNotNullOfOrNull { it.clickHandler }
            ?: throw AssertionError("\"$text\" is not clickable on:\n${dump()}")
        handler()
        recompose()
    }

    /** Types [text] into the field labelled (or tagged) [label], replacing its value. */
    fun type(label: String, text: String) {
        val node = require(label)
        val field = node.selfAndAncestors().firstOrNull { it.onValueChange != null && it.enabled }
            ?: throw AssertionError("\"$label\" is not an editable field on:\n${dump()}")
        field.onValueChange!!(text)
        recompose()
    }

    /** Flips the switch or checkbox showing (or labelled by) [text]. */
    fun toggle(text: String) {
        val node = require(text)
        val toggle = node.selfAndAncestors().firstOrNull { it.toggleHandler != null }
            ?: throw AssertionError("\"$text\" is not a toggle on:\n${dump()}")
        toggle.toggleHandler!!(!(toggle.isChecked ?: false))
        recompose()
    }
}
