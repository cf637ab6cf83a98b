/*
 * Wraps one of three view model handlers as a no-argument function reference and picks it by an
 * action number. The number decides both the name and signature reported to FunctionReferenceImpl
 * and the branch that invoke runs. Both mappings must stay in step: 0 is back, 1 is error, and any
 * other number is cancel.
 */
package app.paymentmethod.ui

import androidx.navigation.NavOptions
import kotlin.jvm.internal.FunctionReferenceImpl
import navigationcommands.NavigateBack
import navigationcommands.NavigateTo
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import shared.cancelScope

// Reference to one of the view model's payment result handlers, selected by action
class PaymentMethodViewModelActionRef(private val action: Int, model: PaymentMethodViewModel) :
    FunctionReferenceImpl(
        0,
        model,
        PaymentMethodViewModel::class.java,
        when (action) {
            /**
             * Any action other than 1 or 2, including 0, reports onBackButtonPressed.
             */
            1 -> "onStripePaymentResultError"
            2 -> "onStripePaymentResultCanceled"
            else -> "onBackButtonPressed"
        },
        when (action) {
            1 -> "onStripePaymentResultError()V"
            2 -> "onStripePaymentResultCanceled()V"
            else -> "onBackButtonPressed()V"
        },
        0
    ),
    () -> Any? {

    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel = receiver as PaymentMethodViewModel
                // The scope is cancelled before the back navigation is issued.
                cancelScope(Od.F_2.o(viewModel), null)
                viewModel.navigator.navigate(NavigateBack("paymentMethodRoute/{argumentPlaceholder}", true))
            }
            1 -> {
                val viewModel = receiver as PaymentMethodViewModel
                val selectedAction = viewModel.addPaymentMethodAction
                // Only the Bancontact and iDEAL add actions open the error screen; any other
                // action only resets.
                if (selectedAction == PaymentMethodViewModel.methodKey("ADD_BANCONTACT")
                    || selectedAction == PaymentMethodViewModel.methodKey("ADD_IDEAL")) {
                    // Single-top launch stops a second error screen from stacking on one already
                    // at the top.
                    viewModel.navigator.navigate(
                        NavigateTo("paymentErrorRoute", NavOptions.Builder().setLaunchSingleTop(true).build(), null)
                    )
                }
                // The reset runs after the optional navigation in every error case.
                viewModel.resetState()
            }
            else -> (receiver as PaymentMethodViewModel).resetState()
        }
    }
}
