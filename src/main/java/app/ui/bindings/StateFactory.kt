/*
 * Produces a value on demand for a PaymentFlowViewModel, with kind choosing what. Kind 0 gives a
 * mutable state seeded from isLoggedIn, and kind 1 gives a state built from the trips flow,
 * starting at currentTrip and mapped through PaymentStateTransform in the model's scope. Kind 2
 * checks whether the pending action is a SuggestPayment, and kind 3 builds a PaymentFlowState3
 * from the model's flows. Any other kind hands confirmPayment to a coroutine launch and returns
 * Unit. Each call builds a new object.
 */
package app.ui.bindings

import androidx.compose.runtime.structuralEqualityPolicy
import app.ui.compose.AppHelpersKt
import app.ui.compose.ComposeStateKt
import app.ui.compose.ScreenCoroutineUtils
import app.ui.flow.PaymentFlowState3
import app.ui.flow.PaymentFlowViewModel
import app.ui.flow.PaymentMethodNameReference
import app.ui.flow.PaymentStateTransform
import app.ui.ride.ScheduledRideViewModel
import app.wallet.jobs.SuggestPayment
import kotlin.jvm.internal.Lambda

class StateFactory(
    @JvmField val viewModel: PaymentFlowViewModel,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ComposeStateKt.mutableStateOf(viewModel.isLoggedIn, structuralEqualityPolicy<Any?>())
            1 -> {
                val trips = viewModel.tripsFlow
                val currentTrip = viewModel.currentTrip
                val transform = PaymentStateTransform(viewModel, null, 0)
                AppHelpersKt.stateInFlow(trips, currentTrip, viewModel.scope, transform)
            }
            2 -> viewModel.pendingAction is SuggestPayment
            3 -> {
                val destination = viewModel.destinationFlow
                val location = viewModel.locationSource.location
                val isScheduled = viewModel is ScheduledRideViewModel
                val nameProvider = PaymentMethodNameReference(
                    1, viewModel, PaymentFlowViewModel::class.java, "providePaymentMethodName",
                    "providePaymentMethodName(Ljava/lang/String;)Ljava/lang/String;", 0
                )
                // A kind 2 factory is passed instead of a Boolean, so pendingAction is read
                // whenever the factory is invoked, not when this state is built.
                val isSuggested = StateFactory(viewModel, 2)
                val stateMachine = viewModel.stateMachine
                val selection = viewModel.selectionFlow
                PaymentFlowState3(destination, stateMachine, location, selection, nameProvider, isScheduled, isSuggested)
            }
            else -> {
                // Every call with an unmatched kind starts a new launch. The call returns Unit
                // without waiting on the block that calls confirmPayment.
                ScreenCoroutineUtils.launch(Od.F_2.o(viewModel), null, 0, { viewModel.confirmPayment() }, 3)
                Unit
            }
        }
    }
}
