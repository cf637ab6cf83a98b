package tormevan.camera.ui.nocamera

import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The no-camera-found screen's view model; it holds what the DI gives it. */
class NoCameraFoundViewModel(
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
) : ViewModel()
