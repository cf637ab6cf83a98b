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
            Ui.layout(composer, "Sheet") { invoke3(sheetContent, androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6) }
            invoke3(content, null, composer, 6)
        }
    }
}

/** Calls a three-argument content; a composable lambda is called as one (its arity check would see its Function2 side). */
@Suppress("UNCHECKED_CAST")
private fun invoke3(content: Any?, scope: Any?, composer: Composer, changed: Int) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, composer, changed)
    else (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
}
