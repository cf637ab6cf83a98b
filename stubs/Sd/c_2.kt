// Stands in for an R8-merged facade under its obfuscated name Sd.c_2 (it mixes library composables with
// the app's route builders; whoever needs another member appends it here): J opens the app's
// mandatory-update dialog with its args (destinations.mandatoryUpdateDestination).
package Sd

import destinations.mandatoryUpdateDestination
import navigation.NavigationCommand
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs

object c_2 {
    @JvmStatic
    fun J(args: Any): NavigationCommand = mandatoryUpdateDestination(args as MandatoryUpdateDialogArgs)
}
