// Stands in for Compose foundation's lazy-list state (foundation AAR) under obfuscated names: K_2
// LazyListState (the first visible item and its offset; nothing is measured, so scrolling only moves
// them), N_2.a rememberLazyListState(initialFirstVisibleItemIndex, composer, defaults).
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

class K_2(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    var firstVisibleItemIndex = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        private set

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}

object N_2 {
    @JvmStatic
    fun a(initialIndex: Int, composer: Composer, defaults: Int): K_2 {
        composer.startReplaceableGroup(1470655220)
        val state = composer.cache(false) { K_2(if (defaults and 1 != 0) 0 else initialIndex, 0) }
        composer.endReplaceableGroup()
        return state
    }
}
