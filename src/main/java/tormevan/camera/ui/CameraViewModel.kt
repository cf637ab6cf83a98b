package tormevan.camera.ui

import androidx.lifecycle.ViewModel
import location.LocationRepository
import navigation.Navigator

/** The camera screen's view model; it holds what the DI gives it. */
class CameraViewModel(
    private val locationRepository: LocationRepository,
    private val navigator: Navigator,
) : ViewModel()
