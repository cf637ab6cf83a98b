/*
 * Restart callback that casts its first argument to the Composer and calls ItemList again with the
 * captured items and enabled flag, ORing bit 0 into index for the changed flags; both variant
 * branches make the same call.
 */
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableRenderer(
    val enabled: Boolean,
    val index: Int,
    val variant: Int,
    val items: List<*>,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (variant) {
            0 -> ItemList(items, enabled, composer, updateChangedFlags(index or 1))
            else -> ItemList(items, enabled, composer, updateChangedFlags(index or 1))
        }
    }
}
