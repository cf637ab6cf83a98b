/*
 * Renders one payment method as a swipeable list item. Removable methods get a swipe-to-delete
 * action, and ResetSwipeEffect puts the swiped row back when resetSwipe is set. The selected and
 * enabled flags come from the shared selection and the status string.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.ui.components.SwipeAction
import app.ui.widgets.SwipeableListItem
import tormevan.rider.data.payment.PaymentMethod

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LazyItemScope.PaymentMethodRow(
    method: PaymentMethod,
    resetSwipe: Boolean,
    selection: SelectionState?,
    editable: Boolean,
    status: String,
    onRemove: (PaymentMethod) -> Unit,
    deleteLabel: String,
    onClick: (PaymentMethod) -> Unit,
    showArrow: Boolean,
) {
    // Only removable methods can be swiped away
    val swipeAction = if (method.isRemovable) {
        // The callback returns true, so every swipe is accepted. Either dismiss direction, meaning
        // any value other than Default, calls onRemove.
        val dismissState = rememberDismissState(
            confirmStateChange = { value ->
                if (value != DismissValue.Default) onRemove(method)
                true
            }
        )
        // The effect is keyed on resetSwipe, so it runs again each time the flag changes, and it
        // only resets the row when the flag is true.
        LaunchedEffect(resetSwipe, ResetSwipeEffect(resetSwipe, dismissState))
        SwipeAction(dismissState) { Text(text = deleteLabel) }
    } else {
        null
    }
    // A row is highlighted only while a selection for this same method id is in progress. A
    // finished selection highlights nothing.
    val isSelected = remember(method.id, selection) {
        method.id == selection?.methodId && selection.inProgress
    }
    val inProgress = selection?.inProgress
    // Non-editable rows are always enabled. An editable row is disabled while any selection is in
    // progress or the status ends with "-in-progress". For example, editable with status
    // "delete-in-progress" gives enabled false.
    val isEnabled = remember(editable, inProgress, status) {
        var enabled = true
        if (editable) {
            if (status.endsWith("-in-progress") || selection != null && selection.inProgress) {
                enabled = false
            }
        }
        enabled
    }
    SwipeableListItem(
        onClick = { onClick(method) },
        enabled = isEnabled,
        selected = isSelected,
        swipeAction = swipeAction,
    ) {
        PaymentMethodRowContent(method, isSelected, editable, showArrow, selection)
    }
}
