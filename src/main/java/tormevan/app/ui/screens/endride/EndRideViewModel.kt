/*
 * Backs the end ride screen. It decodes the route arguments, loads the vehicle named by vehicleId
 * and exposes that load as an end-ride state flow. A loading flag is shared between the screen,
 * which can write it through isLoading, and the companion actions. useCurrentLocation sends an
 * end-ride request built from the last known location. navigateToLocationMandatory routes to the
 * location prompt and clears the flag.
 */
package tormevan.app.ui.screens.endride

import actions.ViewModelCallback
import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.RiderScreenHelpers
import app.ui.compose.locationMandatoryRoute
import app.ui.compose.toResultFlow
import appstate.AppStateStore
import auth.AuthRepository
import com.squareup.moshi.Moshi
import core.NetworkClient
import core.UserSessionStore
import endridestate.EndRideRequest
import endridestate.EndRideResultHandler
import endridestate.EndRideStateFlow
import endridestate.InitialEndRideState
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import loading.DataLoader
import navigation.EventLogger
import places.PlaceRepository
import requests.RideStateRepository
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryArgs
import rides.LoadVehicleAction
import rides.ObserveRides
import rides.RideRepository

class EndRideViewModel(
    savedStateHandle: SavedStateHandle,
    val rides: RideRepository,
    val repository: PlaceRepository,
    val locationService: AuthRepository,
    val navigator: EventLogger,
    private val rideRepository: NetworkClient,
    val sessionManager: RideStateRepository,
    private val endRideUseCase: UserSessionStore,
    private val photoUploader: AppStateStore,
) : ViewModel() {
    /**
     * The route carries URL-decoded JSON, and a missing key or a JSON null fails construction.
     * Later properties read vehicleId from args, so it must be declared first.
     */
    val args = savedStateHandle.get<String?>("argumentPlaceholder")?.let { routeState ->
        Moshi.Builder().build().adapter(EndRideArgs::class.java)
            .fromJson(URLDecoder.decode(routeState, "utf-8"))!!
    } ?: throw Throwable("argumentPlaceholder not set")

    val locationOutdatedResultKey = "locationOutDatedResultCode"

    /** The paths of the photos the photo step handed back, null before it did. */
    val photos = savedStateHandle.getStateFlow<List<String>?>("EndRidePhotoResult", null)

    private val args2 = LoadVehicleAction(rides, args.vehicleId, "END", null)
    private val jVar = DataLoader(args2, rides.dispatcher, observe = ObserveRides(rides, null))

    /**
     * Emits InitialEndRideState until the wrapped load produces a value, and keeps the upstream
     * alive for 5000 ms after the last collector leaves.
     */
    val endRideState =
        EndRideStateFlow(toResultFlow(jVar.state), 0)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000 * 5), InitialEndRideState)

    private val _loading = MutableStateFlow(false)
    val loadingState = _loading.asStateFlow()
    /**
     * Hands out the writable flow itself, so writes made through it show up in loadingState too.
     */
    val isLoading: MutableStateFlow<Boolean> get() = _loading

    companion object {
        @JvmStatic
        fun useCurrentLocation(endRideViewModel: EndRideViewModel) {
            // With no location yet, both the coordinate and the location go into the request as
            // null.
            val location: Location? = endRideViewModel.repository.locationTracker.lastLocation.value
            val coordinate = location?.let { RiderScreenHelpers.toLatLng(it) }

            // The view model's scope is passed along, so any work started in it stops when the
            // view model is cleared.
            endRideViewModel.sessionManager.execute(
                endRideViewModel.viewModelScope,
                request = EndRideRequest(
                    endRideViewModel,
                    coordinate,
                    location,
                    null
                ),
                onResult = EndRideResultHandler(
                    endRideViewModel,
                    null
                ),
                onComplete = ViewModelCallback(
                    3,
                    endRideViewModel
                )
            )
        }

        @JvmStatic
        fun navigateToLocationMandatory(endRideViewModel: EndRideViewModel) {
            endRideViewModel.navigator.send(
                locationMandatoryRoute(
                    LocationMandatoryArgs(
                        "alert_use_end_current_location"
                    )
                )
            )
            // The flag goes back to false only after the route is sent, and the companion can
            // write _loading because it sits inside the class.
            endRideViewModel._loading.value = false
        }
    }
}
