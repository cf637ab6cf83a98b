// Stands in for Compose Material's BottomSheetScaffold under its minified names: N_2.d is
// rememberBottomSheetState(initial), N_2.a the scaffold (sheet content over the body). Nothing is
// drawn or dragged: the sheet's nodes come first, then the body's.
package wg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.Ui

/** The sheet's state: [e] whether it is expanded. */
class BottomSheetState(initial: z0.a0_2) {
    val value = mutableStateOf(initial)

    fun e(): Boolean = value.value == z0.a0_2.Expanded
}

object N_2 {
    @JvmStatic
    fun d(initial: z0.a0_2, composer: Composer): BottomSheetState {
        composer.startReplaceableGroup(-1160582473)
        val state = composer.cache(false) { BottomSheetState(initial) }
        composer.endReplaceableGroup()
        return state
    }

    /** BottomSheetScaffold(sheetContent, state, gestures, shape, elevation, colours, peek height, body). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        sheetContent: Any?, state: BottomSheetState, gesturesEnabled: Boolean, shape: Any?, elevation: Float, background: Long,
        contentColor: Long, peekHeight: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.layout(composer, "BottomSheetScaffold") {
            Ui.layout(composer, "Sheet") { (sheetContent as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6) }
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 6)
        }
    }
}
