package Sd

import destinations.mandatoryUpdateDestination
import navigation.NavigationCommand
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs

/** The app's route builders under their R8-merged name: [J] opens the mandatory-update dialog with its args. */
object c_2 {
    @JvmStatic
    fun J(args: Any): NavigationCommand = mandatoryUpdateDestination(args as MandatoryUpdateDialogArgs)
}
