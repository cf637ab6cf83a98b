/*
 * Holds small helpers: a runtime-permission check and two navigations that fill a route pattern
 * with their args through routeWithArgs. Only the web view takes NavOptions.
 */
package app.ui.compose

import android.content.Context
import android.content.pm.PackageManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import navigation.routeWithArgs
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs

/**
 * True only when the context already holds the permission; it never asks for it.
 */
fun isPermissionGranted(context: Context, permission: String): Boolean =
    context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/** Opens the in-app web page of [args]. */
fun navigateToWebView(controller: NavController, args: WebViewArgs, options: NavOptions?) =
    controller.navigate(routeWithArgs("webViewRoute/{argumentPlaceholder}", args), options)

/** Opens the tutorial of [args]. */
fun addTutorialRoute(controller: NavController, args: TutorialArgs) =
    controller.navigate(routeWithArgs("tutorialRoute/{argumentPlaceholder}", args))
