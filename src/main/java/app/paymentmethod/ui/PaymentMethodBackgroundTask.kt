package app.paymentmethod.ui

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

/** Moves a swiped row back into place when [resetSwipe] is set. */
@OptIn(ExperimentalMaterialApi::class)
internal class ResetSwipeEffect(
    private val resetSwipe: Boolean,
    private val dismissState: DismissState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * When resetSwipe is false nothing happens, and the row keeps its current swipe position.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (resetSwipe) {
            dismissState.reset()
        }
    }
}
