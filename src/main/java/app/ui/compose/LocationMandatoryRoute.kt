/*
 * Builds the navigation command for the location-mandatory screen from its args.
 */
package app.ui.compose

import M6.argumentJson
import destinations.routeWithArgument
import navigation.NavigationCommand
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryArgs

/** The location-mandatory screen, telling the rider why with [args]. */
fun locationMandatoryRoute(args: LocationMandatoryArgs): NavigationCommand {
    val pattern = "locationMandatoryRoute/{argumentPlaceholder}"
    // One pattern serves both as the template filled with the args' JSON and as the command's
    // route pattern.
    return NavigationCommand(routeWithArgument(pattern, argumentJson(args)), null, pattern)
}
