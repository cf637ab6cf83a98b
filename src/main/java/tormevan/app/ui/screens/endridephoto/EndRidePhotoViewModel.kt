package tormevan.app.ui.screens.endridephoto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appstate.AppStateStore
import com.squareup.moshi.Moshi
import java.io.File
import java.net.URLDecoder
import location.LocationManagerImpl
import navigation.NavigationResult
import navigation.PopBackStack
import network.NetworkClient
import photoevents.PhotoEvent
import photos.CaptureRequests
import photos.PhotoStep
import session.UserSessionStore
import state.RideStateRepository
import tracking.LocationTracker
import vehicles.VehicleRepository
import vg.BaseViewModel
import vg.ViewState

/**
 * The photos the rider takes when ending a ride: one per kind in [args], taken through
 * [captureRequests] into [photos]; [state] holds the screen's step.
 */
class EndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val sessionStore: UserSessionStore,
    private val placeRepository: LocationManagerImpl,
    private val requests: RideStateRepository,
    private val vehicles: VehicleRepository,
    private val locationTracker: LocationTracker,
    private val appStateStore: AppStateStore,
) : BaseViewModel() {
    val args: EndRidePhotoArgs = Moshi.Builder().build().adapter(EndRidePhotoArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** The photo files taken so far, in the order of [EndRidePhotoArgs.photoTypes]. */
    val photos: Rd.e1_2 = Rd.f1_2.a(emptyList<File>())

    val captureRequests = CaptureRequests()

    override val state = ViewState(viewModelScope, null)

    /** Moves the screen to [step]; a non-null [event] goes out on events. */
    fun onStep(event: Any?, step: PhotoStep) = updateState<PhotoStep?>(event) { step }

    /** DISMISS closes the screen; a non-null [event] goes out on events first. */
    fun handleEvent(event: Any?, photoEvent: PhotoEvent) {
        updateState<Any?>(event) { it }
        when (photoEvent) {
            PhotoEvent.DISMISS -> appStateStore.navigate(PopBackStack("endRidePhotoRoute/{argumentPlaceholder}", true))
            PhotoEvent.DONE -> appStateStore.navigate(
                PopBackStack("endRidePhotoRoute/{argumentPlaceholder}", true, NavigationResult((photos.value as List<*>).map { (it as File).path }, "EndRidePhotoResult")),
            )
        }
    }
}
