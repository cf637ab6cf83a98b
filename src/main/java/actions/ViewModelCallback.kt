package actions

import tormevan.app.ui.screens.endride.EndRideViewModel

/** A view model's finishing step, chosen by [caseId]: 3 takes the end-ride screen's loading indicator off. */
class ViewModelCallback(private val caseId: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            3 -> (receiver as EndRideViewModel).isLoading.value = false
            else -> throw IllegalArgumentException("No view-model callback $caseId")
        }
    }
}
