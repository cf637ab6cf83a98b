package tormevan.core.ui.screens.locationrationale

import actions.ActionFlowHolder
import androidx.lifecycle.ViewModel
import navigation.EventLogger
import navigation.NavigationRequest
import navigation.NavigationResult
import permissions.PermissionChecker
import reporting.ErrorReporter
import results.PermissionDenied
import results.PermissionGranted

internal class LocationRationaleViewModel(
    private val navigator: ErrorReporter,
    internal val permissionManager: PermissionChecker,
    private val router: EventLogger,
) : ViewModel() {
    val permissionRequester =
        ActionFlowHolder<Unit?, Unit> {
            permissionManager.requestLocationPermission()
        }

    /**
     * Grant and dismiss both post to the same route and result key. Callers tell the outcomes
     * apart only by the PermissionGranted or PermissionDenied value.
     */
    fun onGrantPermission() {
        router.navigate(
            NavigationRequest(
                "locationRationaleRoute",
                true,
                NavigationResult(PermissionGranted, "locationRationaleNavigationResult", null),
            )
        )
    }

    /**
     * Keep the route and key identical to onGrantPermission so that both outcomes arrive under one
     * result key.
     */
    fun onDismissRationale() {
        router.navigate(
            NavigationRequest(
                "locationRationaleRoute",
                true,
                NavigationResult(PermissionDenied, "locationRationaleNavigationResult", null),
            )
        )
    }

    // What the compiled rationale screen (app.ui.compose.PaymentComposablesKt) reads.

    /** Where the screen's texts come from: the network client the DI passes as [navigator]. */
    @JvmField
    val translationSource: ErrorReporter = navigator

    private val settingsNeeded = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Whether location can now only be granted in the app's settings page (the rider refused the request). */
    @JvmField
    val needsSettings: Lazy<flows.StateStream<Boolean>> = lazy { flows.StateStream(settingsNeeded) }

    /** The rider refused the permission request: the confirm button leads to the settings page next. */
    fun onPermissionRefused() {
        settingsNeeded.value = true
    }
}
