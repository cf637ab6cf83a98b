package screens

import tormevan.core.ui.screens.apierror.DialogArgs

/** The dialog screens' merged holder: [dialogDestination] opens the app's dialog with [DialogArgs]. */
object DialogScreens {
    fun dialogDestination(args: DialogArgs) = ui.dialogDestination(args)
}
