package tormevan.app.ui.screens.fleetjoin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.Navigator
import navigation.PopBackStack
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
    /** The fleet code field: empty, without an error, as the screen starts it; then as typed, with why a join failed. */
    var fieldState by mutableStateOf(FieldState())

    /** Joins the fleet whose code is in the field: the server keeps it as the rider's and the screen closes. */
    fun join() = fieldState.value.let { code ->
        requests.launch(viewModelScope, request = { networkClient.joinFleet(code) },
            onSuccess = { navigator.navigate(PopBackStack("joinFleetRoute", true)) }, onError = { fieldState = FieldState(code, network.Api.serverMessage(it) ?: it.message) })
    }
}
