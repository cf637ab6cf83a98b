// Stands in for Compose Material's swipe-to-dismiss state (material AAR): where a swiped row has
// settled. Nothing is dragged: dismiss() is the end of a swipe (apps show it as the row's swipe
// action), and confirmStateChange may refuse it.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

enum class DismissValue { Default, DismissedToEnd, DismissedToStart }

enum class DismissDirection { StartToEnd, EndToStart }

@ExperimentalMaterialApi
class DismissState(initialValue: DismissValue, private val confirmStateChange: (DismissValue) -> Boolean = { true }) {
    var currentValue by mutableStateOf(initialValue)
        private set

    fun isDismissed(direction: DismissDirection): Boolean =
        currentValue == if (direction == DismissDirection.StartToEnd) DismissValue.DismissedToEnd else DismissValue.DismissedToStart

    /** The row swiped off in [direction] settles there when confirmStateChange allows it. */
    suspend fun dismiss(direction: DismissDirection) {
        val target = if (direction == DismissDirection.StartToEnd) DismissValue.DismissedToEnd else DismissValue.DismissedToStart
        if (confirmStateChange(target)) currentValue = target
    }

    /** Back in place. */
    suspend fun reset() {
        currentValue = DismissValue.Default
    }
}

@ExperimentalMaterialApi
@Composable
fun rememberDismissState(
    initialValue: DismissValue = DismissValue.Default,
    confirmStateChange: (DismissValue) -> Boolean = { true },
): DismissState = remember { DismissState(initialValue, confirmStateChange) }
