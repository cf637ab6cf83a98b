// Stands in for Compose foundation's SkippableItem (lazy layout item content) under the invented name
// components.LazyItems: the item composed in a movable group of its key.
package components

import androidx.compose.runtime.Composer
import lazylayout.ItemProvider

object LazyItems {
    @JvmStatic
    fun skippableItem(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
        composer.startMovableGroup(-1439843069, key)
        provider.Item(index, key, composer)
        composer.endMovableGroup()
    }
}
