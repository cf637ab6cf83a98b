package ui

import app.ui.compose.ComposeScreensKt
import navigation.NavigationCommand
import tormevan.core.ui.screens.apierror.DialogArgs

/** Opens the message dialog with [args]. */
fun dialogDestination(args: DialogArgs): NavigationCommand = ComposeScreensKt.dialogRoute(args, null, false, 6)
