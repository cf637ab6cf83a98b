package tormevan.app.ui.screens.reportdamage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import location.LocationManagerImpl
import androidx.lifecycle.viewModelScope
import navigation.NavigationCommand
import navigation.Navigator
import navigation.PopBackStack
import navigation.routeWithArgs
import tormevan.app.ui.screens.reportdamagephoto.ReportDamagePhotoArgs
import navigation.screenArgs
import network.NetworkClient
import state.RideStateRepository
import vehicles.VehicleRepository

/** Reporting damage on the rented vehicle; the photo screen's result comes back to it. */
class ReportDamageViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
    private val vehicleRepository: VehicleRepository,
    private val requests: RideStateRepository,
    private val locationManager: LocationManagerImpl,
) : ViewModel() {
    val args: ReportDamageArgs = savedStateHandle.screenArgs()

    /** The photos of the damage taken so far. */
    val photos = kotlinx.coroutines.flow.MutableStateFlow<List<java.io.File>>(emptyList())

    fun addPhoto(file: java.io.File) {
        photos.value = photos.value + file
    }

    /** Opens the photo step; the first photo of a report clears those left from an earlier one. */
    fun takePhoto() = navigator.navigate(NavigationCommand(routeWithArgs(PHOTO_ROUTE, ReportDamagePhotoArgs(photos.value.isEmpty())), null, PHOTO_ROUTE))

    /** Sends the photos for the rental, then closes. */
    fun send() {
        requests.launch(viewModelScope, request = { vehicleRepository.reportDamage(args.rentalId!!, photos.value) },
            onSuccess = { navigator.navigate(PopBackStack("reportDamageRoute/{argumentPlaceholder}", true)) })
    }

    private companion object {
        const val PHOTO_ROUTE = "reportDamagePhotoRoute/{argumentPlaceholder}"
    }
}
