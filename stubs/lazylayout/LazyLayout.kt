// Stands in for Compose foundation's lazy layout internals under invented names (foundation AAR):
// the item provider, the item-content factory with its per-key cached content, the measure scope
// wrapping the subcompose scope, and the saveable-state holder wrapper.
package lazylayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import layout.SubcomposeScope

interface ItemProvider {
    fun itemCount(): Int
    fun getKey(index: Int): Any?
    fun getIndex(key: Any?): Int

    /** Composes the item at [index] shown under [key]. */
    fun Item(index: Int, key: Any?, composer: Composer)
}

class ItemContentFactory(@JvmField val itemProvider: Function0<*>, @JvmField val stateHolder: Any?) {
    private val cache = HashMap<Any?, CachedItemContent>()

    /** The content of [key], cached while the key is shown, found first at [index]. */
    fun content(index: Int, key: Any?): CachedItemContent =
        cache.getOrPut(key) { CachedItemContent(index, key) }

    internal fun forget(key: Any?) {
        cache.remove(key)
    }
}

class CachedItemContent(@JvmField var lastKnownIndex: Int, @JvmField val key: Any?) {
    /** The composable content while the item is composed; cleared when it leaves. */
    var content: Function2<*, *, *>? = null
}

class LazyMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: SubcomposeScope) :
    SubcomposeScope by scope

class SaveableHolder(@JvmField val wrappedHolder: MutableState<Any?>)
