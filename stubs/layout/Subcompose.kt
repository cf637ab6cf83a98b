// Stands in for Compose UI's SubcomposeLayout pieces under invented names (compose-ui AAR):
// SubcomposeScope (SubcomposeMeasureScope), MeasureResult, MultiMeasurePolicy (a measure policy given
// the subcomposed measurables), ReusableSlot (a reusable composition's active flag) and
// LayoutCallbackElement (the onGloballyPositioned modifier element).
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

interface SubcomposeScope {
    /** Composes [content] into the slot [slotId] and returns what it emitted. */
    fun subcompose(slotId: Any?, content: Function2<*, *, *>): List<Any?>
}

interface MeasureResult {
    val width: Int
    val height: Int
}

fun interface MultiMeasurePolicy {
    fun measure(scope: SubcomposeScope, measurables: List<Any?>, constraints: Long): MeasureResult
}

class ReusableSlot(@JvmField val active: MutableState<Boolean>)

data class LayoutCallbackElement(val onLayout: Function1<*, *>) : Modifier.Element
