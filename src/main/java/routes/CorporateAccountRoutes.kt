package routes

import navbuilder.buildNavOptions
import navdefaults.DefaultNavOptions
import navigation.Navigate
import navigation.NavigationCommand
import tormevan.app.ui.screens.corporateaccount.CorporateAccountArgs

/** Opens the screen that creates a corporate account for [args]' kind of ride. */
fun buildCorporateAccountRoute(args: CorporateAccountArgs): NavigationCommand {
    val pattern = "corporateAccountRoute/{argumentPlaceholder}"
    return Navigate(navigation.routeWithArgs(pattern, args), buildNavOptions(DefaultNavOptions.builder), pattern)
}
