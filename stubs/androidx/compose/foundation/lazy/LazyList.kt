// Stands in for Compose foundation's lazy list (foundation AAR): every item is composed, in order,
// into one LazyColumn node (nothing is measured, so nothing is left out).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

interface LazyItemScope

class LazyListScope internal constructor() : LazyItemScope {
    internal val contents = ArrayList<Pair<Any?, @Composable LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        contents += key to content
    }

    fun <T> items(items: List<T>, key: ((T) -> Any)? = null, itemContent: @Composable LazyItemScope.(T) -> Unit) {
        items.forEach { item -> item(key?.invoke(item)) { itemContent(item) } }
    }

    /** [count] items by index: each keyed by [key] and composed by the compiled-form [itemContent] (scope, index, composer, changed). */
    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Function4<Any?, Any?, Any?, Any?, Unit>) {
        for (index in 0 until count) item(key?.invoke(index)) { itemContent(this, index, androidx.compose.runtime.currentComposer, 0) }
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    val composer = currentComposer
    Ui.layout(composer, "LazyColumn", modifier) {
        scope.contents.forEachIndexed { index, (key, item) ->
            composer.startMovableGroup(0x1a2c, key ?: index)
            scope.item()
            composer.endMovableGroup()
        }
    }
}
