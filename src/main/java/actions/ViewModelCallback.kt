package actions

import tormevan.app.ui.screens.endride.EndRideViewModel
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel

/**
 * A view model's finishing step, chosen by [caseId] (the in-build part of uiactions.ViewModelActionRunner's
 * cases; callbacks.ViewModelCallback is this class): 3 takes the end-ride screen's loading indicator off,
 * 9 closes the loyalty screen's dialog.
 */
class ViewModelCallback(private val caseId: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            3 -> (receiver as EndRideViewModel).isLoading.value = false
            9 -> (receiver as LoyaltyViewModel).dialogState.value = null
            else -> throw IllegalArgumentException("No view-model callback $caseId")
        }
    }
}
