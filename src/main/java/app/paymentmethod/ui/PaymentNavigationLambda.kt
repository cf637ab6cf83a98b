/*
 * Holds no-op preview callbacks, a setter for a navigation option flag, and transition lambdas for
 * payment-related destinations. Each transition checks the route of the other destination:
 * initialState when entering and targetState when exiting. It then either passes a variant number
 * to the shared enterTransition or exitTransition helper or returns null, which means no
 * animation. Routes are matched against their patterns, including the {argumentPlaceholder}
 * segment.
 */
package app.paymentmethod.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import routing.isRoute
import shared.enterTransition
import shared.exitTransition

val onPreviewPaymentMethodClick: (PaymentMethod) -> Unit = {}

val onPreviewPaymentMethodAction: (String) -> Unit = {}

val onPreviewAddPaymentMethodClick: (AddPaymentMethod) -> Unit = {}

val onPreviewTextAction: (String) -> Unit = {}

val enableNavOption: (O3.I_2) -> Unit = { it.b = true }

/**
 * Coming from home or the start-ride screen uses enter variant 2; from any other destination,
 * variant 4.
 */
val homeEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    val destination = initialState.destination
    if (!isRoute(destination, "homeRoute") && !isRoute(destination, "startRideRoute/{argumentPlaceholder}"))
        enterTransition(this, 4) else enterTransition(this, 2)
}

// No exit animation unless heading to one of the web payment or corporate account screens
val webPaymentExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    val destination = targetState.destination
    if (!isRoute(destination, "webPaymentRoute/{argumentPlaceholder}")
        && !isRoute(destination, "corporateAccountRoute/{argumentPlaceholder}")
        && !isRoute(destination, "corporateAccountsRoute/{argumentPlaceholder}")) null else exitTransition(this, 4)
}

// No enter animation unless coming back from one of the web payment or corporate account screens
val webPaymentEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = {
    val destination = initialState.destination
    if (!isRoute(destination, "webPaymentRoute/{argumentPlaceholder}")
        && !isRoute(destination, "corporateAccountRoute/{argumentPlaceholder}")
        && !isRoute(destination, "corporateAccountsRoute/{argumentPlaceholder}")) null else enterTransition(this, 5)
}

/**
 * Leaving toward home or the start-ride screen uses exit variant 3; toward any other destination,
 * variant 5.
 */
val homeExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = {
    val destination = targetState.destination
    if (!isRoute(destination, "homeRoute") && !isRoute(destination, "startRideRoute/{argumentPlaceholder}"))
        exitTransition(this, 5) else exitTransition(this, 3)
}
