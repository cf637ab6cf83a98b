/*
 * Bundles nine zero-argument ViewModel actions behind one function-reference type, selected by
 * kind. The constructor gives FunctionReferenceImpl an owner class, method name and signature for
 * each kind. invoke then performs the matching action on the bound receiver: dispatching a
 * SubscriptionAction, navigating, or starting a purchase.
 */
package unnamed

import androidx.lifecycle.ViewModel
import destinations.FaqDestination
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.BackCommand
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import tormevan.core.data.DialogIcon.ResDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.SubscriptionsResponse
import subscriptionstate.SubscriptionAction
import subscriptionstate.SubscriptionUiState
import ui.dialogDestination

/**
 * The base class stores receiver as the bound receiver; invoke reads it back and casts it, so a
 * ViewModel of the wrong type for a kind fails only when invoked.
 */
class ViewModelActionFunction(val kind: Int, receiver: ViewModel) : FunctionReferenceImpl(
    0,
    receiver,
    when (kind) {
        /**
         * Kinds 1 to 8 report SubscriptionViewModel as owner; kind 0 and any other value report
         * LoyaltyViewModel with onBackButtonPressed.
         */
        1, 2, 3, 4, 5, 6, 7, 8 -> SubscriptionViewModel::class.java
        else -> LoyaltyViewModel::class.java
    },
    when (kind) {
        1 -> "onValidInDialogDismissRequest"
        2 -> "onValidForDismissRequest"
        3 -> "onBackButtonClick"
        4 -> "onFaqClick"
        5 -> "onPurchaseButtonClick"
        6 -> "onValidInClick"
        7 -> "onValidForClick"
        8 -> "onSubscriptionPurchaseSuccessDialogDismissRequest"
        else -> "onBackButtonPressed"
    },
    when (kind) {
        // Each signature is the method name followed by the JVM descriptor ()V, meaning no
        // parameters and a void return.
        1 -> "onValidInDialogDismissRequest()V"
        2 -> "onValidForDismissRequest()V"
        3 -> "onBackButtonClick()V"
        4 -> "onFaqClick()V"
        5 -> "onPurchaseButtonClick()V"
        6 -> "onValidInClick()V"
        7 -> "onValidForClick()V"
        8 -> "onSubscriptionPurchaseSuccessDialogDismissRequest()V"
        else -> "onBackButtonPressed()V"
    },
    0
), Function0<Any?> {
    override fun invoke() {
        when (kind) {
            // Kind 0 is the only action on LoyaltyViewModel; it navigates back with the loyalty
            // route string and true.
            0 -> (receiver as LoyaltyViewModel).navigator.navigate(BackCommand("loyaltyRoute", true))
            // Dismiss and click actions only dispatch to the view model, passing null as the first
            // argument.
            1 -> (receiver as SubscriptionViewModel).dispatch(null, SubscriptionAction.ValidInDialogDismissRequest)
            2 -> (receiver as SubscriptionViewModel).dispatch(null, SubscriptionAction.ValidForDismissRequest)
            3 -> {
                val vm = receiver as SubscriptionViewModel
                // The route string is passed with its braces in place, not with a filled-in
                // argument.
                vm.navigator.navigate(BackCommand("subscriptionsRoute/{argumentPlaceholder}", true))
            }
            4 -> {
                val vm = receiver as SubscriptionViewModel
                vm.navigator.navigate(FaqDestination)
            }
            5 -> {
                val vm = receiver as SubscriptionViewModel
                // Does nothing when no subscriptions response has loaded yet.
                val response = vm.subscriptions.flow.value as SubscriptionsResponse? ?: return
                val active = (vm.store.state.flow.value as SubscriptionUiState).selected
                val allowed = response.minimumLevel
                // Example: with minimumLevel 2, a selected level of 3 starts the purchase, while
                // level 1 opens the dialog; a null minimumLevel always opens the dialog.
                if (allowed != null && active.level >= allowed) {
                    vm.purchase(active.id)
                } else {
                    // The dialog is built from resource keys rather than literal text and takes
                    // its module from the view model.
                    vm.navigator.navigate(dialogDestination(DialogArgs(title = null, subtitle = null, message = null, showCloseButton = true, isCancelable = true, actionLabel = null, actionLabelResource = "confirmation.button", closeButtonLabelResource = "close.button", descriptionResource = "subscription.confirmation.message", dialogIcon = ResDialogIcon(iconResource = 2131232048), module = vm.module, titleResource = "subscription.confirmation.title")))
                }
            }
            // Kinds 6 and 7 dispatch click actions; every kind not matched above, including 8,
            // falls to the purchase-success dismiss dispatch.
            6 -> (receiver as SubscriptionViewModel).dispatch(null, SubscriptionAction.ValidInClick)
            7 -> (receiver as SubscriptionViewModel).dispatch(null, SubscriptionAction.ValidForClick)
            else -> (receiver as SubscriptionViewModel).dispatch(null, SubscriptionAction.SubscriptionPurchaseSuccessDialogDismissRequest)
        }
    }
}
