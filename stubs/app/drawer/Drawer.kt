// Stands in for Compose Material's navigation drawer under the invented names app.drawer.*: DrawerState and
// DrawerValue are wg.I0_2 and wg.J0_2; DrawerDefaults' fling velocity threshold; the anchored-drag node of the
// drawer sheet (its drag state, the spec it settles with, where it reports its anchors, its density); and the
// accessibility dismiss action, which closes the drawer in [scope].
package app.drawer

import app.effects.AnimationSpec
import app.gestures.DragState
import app.units.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias DrawerState = wg.I0_2

typealias DrawerValue = wg.J0_2

object DrawerDefaults {
    /** The velocity (dp per second) past which a fling settles the drawer. */
    @JvmField val threshold = 400f
}

class DrawerAnchorNode(
    @JvmField val state: DragState,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val onAnchors: (Any?) -> Any?,
) {
    var density: Density? = null
}

class DrawerCloseAction(@JvmField val kind: Int, private val state: DrawerState, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.close() }
        return true
    }
}
