package tormevan.app.ui.screens.fleetjoin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository
import vg.FieldState

/** The join-fleet screen's view model. */
class JoinFleetViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
    private val requests: RideStateRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /** The fleet code field as the screen starts it: empty, without an error. */
    val fieldState = FieldState()
}
