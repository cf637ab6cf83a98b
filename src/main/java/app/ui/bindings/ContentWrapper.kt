/*
 * Wraps a call to ScreenComposablesKt.ContentWrapper as a two-argument composable lambda. It keeps
 * the ten arguments it was built with and passes them again on each invoke, along with the
 * composer it is given.
 */
package app.ui.bindings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.ListItemStyle
import app.ui.compose.ScreenComposablesKt
import kotlin.jvm.internal.Lambda

class ContentWrapper(
    @JvmField val title: String,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val config: Rd.i_2,
    @JvmField val keys: Set<*>,
    @JvmField val items: List<*>,
    @JvmField val stateHolder: ListItemStyle,
    @JvmField val modifier: T0.o_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changes: Int) {
        // The incoming changes argument is ignored. The stored flags get their lowest bit set
        // first, so 0 becomes 1 and 4 becomes 5, before updateChangedFlags adjusts them.
        val tag = updateChangedFlags(changed or 0x1)
        ScreenComposablesKt.ContentWrapper(title, enabled, onClick, config, keys, items, stateHolder, modifier, composer, tag, defaults)
    }
}
