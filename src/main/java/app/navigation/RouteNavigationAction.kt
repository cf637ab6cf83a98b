/*
 * Sidebar callback that, depending on kind, goes to ride history, support, fleet selection or the
 * wallet, running onComplete first and then asking the view model's navigator to navigate. Kind 0
 * does not navigate itself: it hands a kind 4 copy to the view model's action runner, so the
 * wallet navigation happens whenever that runner executes it. The secondary constructor builds
 * kind 0.
 */
package app.navigation

import L3.g_2
import Z9.B_2
import app.fleetselect.SelectFleetNavOptions
import app.navoptions.navOptionsOf
import app.ridehistory.RideHistoryNavOptions
import app.routing.NavigationEvent
import app.ui.supportDestination
import app.ui.walletDestination
import java.net.URLEncoder
import tormevan.app.ui.screens.fleetselect.SelectFleetArgs
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs
import tormevan.app.ui.screens.sidebar.SidebarViewModel
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.feature.support.SupportArgs

internal class RouteNavigationAction(
    private val onComplete: () -> Any?,
    private val viewModel: SidebarViewModel,
    private val argument: String,
    private val kind: Int
) : () -> Any? {

    constructor(viewModel: SidebarViewModel, onComplete: () -> Any?, argument: String) : this(onComplete, viewModel, argument, 0)

    fun navigate() {
        val routeArgument = argument
        when (kind) {
            // The deferred copy carries the same callback, view model and argument; only its kind
            // changes, to the wallet case.
            0 -> viewModel.actionRunner.run(null, RouteNavigationAction(onComplete,viewModel,routeArgument, 4))
            1 -> {
                onComplete()
                val args = RideHistoryListArgs(routeArgument)
                // The string built from args by B_2 is escaped and then URL-encoded. For example,
                // "a+b" becomes "a%2Bb", and URLEncoder then turns it into "a%252Bb" because it
                // encodes % as %25.
                val config = g_2(2)
                // Escape % and + in the serialized arguments before URL-encoding them into the route
                val route = "rideHistoryListRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        B_2(config).a(RideHistoryListArgs::class.java).e(args).replace("%", "%25").replace("+", "%2B"),
                        "utf-8"
                    )
                )
                viewModel.navigator.navigate(NavigationEvent(route, navOptionsOf(RideHistoryNavOptions.builder), null))
            }
            2 -> {
                onComplete()
                // Support goes through a destination helper instead of a route string built here.
                viewModel.navigator.navigate((supportDestination(SupportArgs(routeArgument))))
            }
            3 -> {
                onComplete()
                val args = SelectFleetArgs(routeArgument)
                val config = g_2(2)
                // Escape % and + in the serialized arguments before URL-encoding them into the route
                val route = "selectFleetRoute/{argumentPlaceholder}".replace(
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        B_2(config).a(SelectFleetArgs::class.java).e(args).replace("%", "%25").replace("+", "%2B"),
                        "utf-8"
                    )
                )
                viewModel.navigator.navigate(NavigationEvent(route, navOptionsOf(SelectFleetNavOptions.builder), null))
            }
            else -> {
                onComplete()
                // Uses the field argument, which holds the same value as routeArgument.
                viewModel.navigator.navigate((walletDestination(WalletArgs(argument))))
            }
        }
    }

    override fun invoke(): Any? {
        navigate()
        // Returns Unit so that the action fits the () -> Any? callback type.
        return Unit
    }
}
