package tormevan.app.ui.screens.reportdamage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import location.LocationManagerImpl
import navigation.Navigator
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
}
