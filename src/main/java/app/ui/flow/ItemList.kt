package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.camera.util.IndexOverflow
import app.ui.compose.ItemSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The compiled form of a form's field list that [ComposableRenderer] re-runs: the fields among [items]
 * drawn one under another by IndexOverflow's list (dividers between), editable when [enabled].
 */
fun ItemList(items: List<*>, enabled: Boolean, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x3a6b21f0)
    val source = c.cache(c.changed(items)) { ItemSource(MutableStateFlow(items.filterIsInstance<Wb.n1_2>())) }
    IndexOverflow.ItemList(enabled, source, emptySet(), null)
    c.endRestartGroup()?.updateScope(ComposableRenderer(enabled, changed, 0, items))
}
