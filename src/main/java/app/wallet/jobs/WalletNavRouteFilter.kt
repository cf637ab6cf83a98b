/*
 * Packs five navigation callbacks into one function type, chosen by kind: 0 sets single-top
 * launching on a NavOptionsBuilder, 1 and 3 produce enter transitions, and 2 and 4 produce exit
 * transitions. The generic invoke casts its argument to the type that the kind expects, so each
 * instance may only be passed that type of argument.
 */
package app.wallet.jobs

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.ui.compose.slideInTransition
import app.ui.compose.slideOutTransition
import routes.matchesRoute

/**
 * Navigation options and enter/exit transitions of the wallet routes, chosen by [kind].
 * Routes coming from or going to the web payment, promo code and payment method screens
 * get their own transitions.
 */
class WalletNavRouteFilter private constructor(private val kind: Int) : (Any?) -> Any? {

    /**
     * The constructor is private, so these five instances, kinds 0 through 4, are the only kinds
     * created in this file.
     */
    companion object {
        @JvmField
        val MARK_SEEN: WalletNavRouteFilter = WalletNavRouteFilter(0)
        @JvmField
        val WALLET_ROUTE: WalletNavRouteFilter = WalletNavRouteFilter(1)
        @JvmField
        val PAYMENT_METHOD_ROUTE: WalletNavRouteFilter = WalletNavRouteFilter(2)
        @JvmField
        val TOP_UP_ROUTE: WalletNavRouteFilter = WalletNavRouteFilter(3)
        @JvmField
        val CHECKOUT_ROUTE: WalletNavRouteFilter = WalletNavRouteFilter(4)
    }

    /**
     * Kind 1 always slides in with variant 2. Kind 3 slides in with variant 5 only when the
     * previous destination is the web payment, promo code or payment method route, and otherwise
     * returns null.
     */
    fun invoke(state: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? = when (kind) {
        1 -> slideInTransition(state, 2)
        else -> {
            val destination = state.initialState.destination
            if (!matchesRoute(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !matchesRoute(destination, "addPromoCodeRoute") &&
                !matchesRoute(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) null else slideInTransition(state, 5)
        }
    }

    /**
     * Kind 2 checks the destination being navigated to, not the one being left, to choose between
     * variant 4 and null; kind 4 always slides out with variant 3.
     */
    fun invoke2(state: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = when (kind) {
        2 -> {
            val destination = state.targetState.destination
            if (!matchesRoute(destination, "webPaymentRoute/{argumentPlaceholder}") &&
                !matchesRoute(destination, "addPromoCodeRoute") &&
                !matchesRoute(destination, "paymentMethodRoute/{argumentPlaceholder}")
            ) null else slideOutTransition(state, 4)
        }
        else -> slideOutTransition(state, 3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as NavOptionsBuilder).launchSingleTop = true; Unit }
        1 -> invoke(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
        2 -> invoke2(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
        3 -> invoke(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
        else -> invoke2(arg as AnimatedContentTransitionScope<NavBackStackEntry>)
    }
}
