package Sd

import M6.argumentJson
import destinations.routeWithArgument
import navigation.NavigationCommand
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs

/** The rental calendar dialog for choosing a return time within [args]. */
fun buildCalendarRoute(args: CalendarDialogArgs): NavigationCommand {
    val pattern = "rentalCalendarRoute/{argumentPlaceholder}"
    return NavigationCommand(routeWithArgument(pattern, argumentJson(args)), null, pattern)
}
