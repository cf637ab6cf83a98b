/*
 * Sidebar callback that, depending on kind, runs onComplete and then navigates to share promo
 * code, loyalty, profile or subscriptions. Kind 1 instead hands a kind 4 copy to the view model's
 * action runner, so the subscriptions navigation is deferred until the runner executes it.
 */
package app.navigation

import app.loyalty.LoyaltyNavOptions
import app.navoptions.navOptionsOf
import app.profile.ProfileNavOptions
import app.routing.NavigationEvent
import app.sharepromo.SharePromoCodeNavOptions
import app.ui.subscriptionsDestination
import tormevan.app.ui.screens.sidebar.SidebarViewModel
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs

internal class SidebarNavigationAction(
    private val onComplete: () -> Any?,
    private val viewModel: SidebarViewModel,
    private val kind: Int
) : () -> Any? {

    /**
     * Takes the same fields as the primary constructor with the first two parameters swapped; kind
     * is passed through unchanged.
     */
    constructor(viewModel: SidebarViewModel, onComplete: () -> Any?, kind: Int) : this(onComplete, viewModel, kind)

    fun navigate() {
        when (kind) {
            0 -> {
                onComplete()
                // Each of these routes is a fixed string with its own nav options, so no argument
                // is encoded into it.
                viewModel.navigator.navigate(NavigationEvent("sharePromoCodeRoute", navOptionsOf(SharePromoCodeNavOptions.builder), null))
            }
            // The copy keeps the same callback and view model and switches to the subscriptions
            // case.
            1 -> viewModel.actionRunner.run(null, SidebarNavigationAction(onComplete,viewModel, 4))
            2 -> {
                onComplete()
                viewModel.navigator.navigate(NavigationEvent("loyaltyRoute", navOptionsOf(LoyaltyNavOptions.builder), null))
            }
            3 -> {
                onComplete()
                viewModel.navigator.navigate(NavigationEvent("profileRoute", navOptionsOf(ProfileNavOptions.builder), null))
            }
            else -> {
                onComplete()
                viewModel.navigator.navigate((subscriptionsDestination(SubscriptionArgs())))
            }
        }
    }

    override fun invoke(): Any? {
        navigate()
        return Unit
    }
}
