package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.NavHostController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import components.LoadingIndicator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navhost.Routes
import navhost.routeAreas
import navigation.NavigationCommand
import navigation.Navigator
import retrofit2.HttpException
import state.StateCollector
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.app.R
import tormevan.app.ui.RiderAppViewModel

/**
 * The root's content: the "no internet" banner while the server cannot be reached, the screens of the
 * nav host (with its bottom sheets), and a spinner over them until the app's texts are loaded and the
 * session is known. Once the initial navigation is done, the view model is told. Refused requests open the API-error dialog.
 */
@Composable
fun RiderAppContent(
    model: RiderAppViewModel,
    authState: State<Boolean?>,
    bottomSheetNavigator: BottomSheetNavigator,
    navController: NavHostController,
    bannerState: State<Boolean>,
    isNavigationReady: MutableState<Boolean>,
) {
    val loading by model.loadingState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        if (bannerState.value) {
            Text(LocalContext.current.getString(R.string.no_internet), Modifier.testTag("banner"))
        }
        ModalBottomSheetLayout(bottomSheetNavigator) {
            NavHost(navController, Routes.START) { routeAreas.forEach { area -> area() } }
        }
    }
    if (loading == true || authState.value == null) {
        Box(Modifier.fillMaxSize()) { LoadingIndicator() }
    }
    val ready = isNavigationReady.value
    LaunchedEffect(ready) {
        if (ready) RiderAppViewModel.markInitialNavigationCompleted(model)
    }
    // A request the server refused (other than a 401, which ends the session) opens the API-error dialog with the server's message.
    LaunchedEffect(model) {
        StateCollector.errors.collect { error ->
            if (error !is HttpException || error.code() == 401) return@collect
            val message = network.Api.serverMessage(error) ?: error.message()
            model.navigationEvents.navigate(ComposeScreensKt.apiErrorRoute(DialogArgs(message, null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6))
        }
    }
    // Signed out (and not merely offline), the rider starts at the sign-in; signed in again, at home. The other stack goes.
    val signedIn = authState.value
    LaunchedEffect(ready, signedIn, bannerState.value) {
        val bottom = navController.currentBackStack.firstOrNull()?.destination?.route
        val start = if (signedIn == true) "homeRoute" else "loginRoute"
        if (ready && signedIn != null && !(signedIn == false && bannerState.value) && bottom != null && bottom != start) {
            navController.navigate(start, NavOptions.Builder().setPopUpTo(bottom, true).build())
        }
    }
}

/**
 * Hands the app's navigator the nav controller while the root is shown, after the controller has
 * gone to [initialCommand]; commands the navigator got before wait until then. [onReady] follows the
 * initial navigation.
 */
@Composable
fun NavigationEventsHandler(
    navController: NavHostController,
    navigator: Navigator,
    initialCommand: NavigationCommand,
    onReady: () -> Unit,
) {
    DisposableEffect(navController) {
        initialCommand.applyTo(navController)
        navigator.controller = navController
        onReady()
        onDispose {
            if (navigator.controller === navController) navigator.controller = null
        }
    }
}

private val insets = MutableStateFlow(0)

/** The space the screens keep free at the bottom, in pixels (the navigation bar and a margin). */
val bottomInsets: StateFlow<Int> = insets.asStateFlow()

fun updateBottomInsets(navigationBarHeight: Int, extraOffset: Int) {
    insets.value = navigationBarHeight + extraOffset
}
