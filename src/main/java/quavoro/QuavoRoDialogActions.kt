/*
 * Maps a dialog button press to the ride-cancel flow or to navigation, chosen by kind. Kind 1
 * launches the cancellation through the view model's dispatcher, passing the scope, two coroutine
 * callbacks, the cancel request lambda and an action runner. Any other kind only navigates.
 */
package quavoro

import uiactions.ViewModelActionRunner
import androidx.lifecycle.viewModelScope
import common.first
import flows.ChannelFlowBuilder
import navigation.NavRoute
import tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel
import taxi.TaxiRideCancelRequest
import taxi.TaxiRideCancelResultHandler

// Kind 1 runs the positive button action; every other kind dismisses the dialog.
class QuavoRoDialogActions(val kind: Int, private val viewModel: QuavoRoViewModel) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                viewModel.dispatcher.launchRequest(
                    viewModel.viewModelScope,
                    QuavoRoCoroutine1(viewModel),
                    {
                        val repository = viewModel.navigator
                        // The order id from the screen arguments selects which ride the cancel
                        // request targets.
                        val orderId = viewModel.args.order_id
                        // Suspends until the cancel flow emits once, drops the result and returns
                        // Unit.
                        first(
                            ChannelFlowBuilder(
                                TaxiRideCancelRequest(repository, orderId),
                                repository.dispatcher,
                                resultHandler = TaxiRideCancelResultHandler(repository),
                            ).flow
                        )
                        Unit
                    },
                    QuavoRoCoroutine2(viewModel),
                    action = ViewModelActionRunner(16, viewModel),
                )
            }
            else -> {
                // Navigates to the quavoRo route with the flag set; no request is sent.
                viewModel.scope.navigate(NavRoute("quavoRoRoute/{argumentPlaceholder}", true))
            }
        }
    }
}
