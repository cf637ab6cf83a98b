package app.ui

import app.ui.compose.RiderScreenHelpers
import navigation.NavigationCommand
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.feature.support.SupportArgs

// The destinations the side menu opens, under the names it calls them by.

fun subscriptionsDestination(args: SubscriptionArgs): NavigationCommand = destinations.subscriptionsDestination(args)

fun supportDestination(args: SupportArgs): NavigationCommand = RiderScreenHelpers.supportCommand(args)

fun walletDestination(args: WalletArgs): NavigationCommand = M6.walletDestination(args)
