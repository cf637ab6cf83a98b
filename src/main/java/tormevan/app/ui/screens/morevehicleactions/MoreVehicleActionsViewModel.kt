/*
 * Runs the horn and light actions for one vehicle, whose id comes from the screen's saved-state
 * argument, and exposes three read-only flows to the sheet. Each horn or light event goes through
 * act, which records the action in pending and launches the request through requests. On success
 * the reported light state goes into light and DONE into outcome; on error FAILED goes into
 * outcome; onFinish clears pending. Dismiss only pops this sheet's route, even while an action is
 * pending.
 */
package tormevan.app.ui.screens.morevehicleactions

import actions.PendingAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import domain.CurrencyFormatter
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.LocationManagerImpl
import navigation.Navigator
import navigation.PopBackStack
import network.NetworkClient
import state.RideStateRepository
import store.ProfileStore
import vehicleactions.VehicleActionsState
import vehicles.VehicleRepository

/** The sheet of more actions on the rider's vehicle ([args]): its horn and light. */
class MoreVehicleActionsViewModel(
    savedStateHandle: SavedStateHandle,
    val translationsRepository: NetworkClient,
    private val navigator: Navigator,
    private val vehicles: VehicleRepository,
    private val profileStore: ProfileStore,
    private val requests: RideStateRepository,
    private val placeRepository: LocationManagerImpl,
    private val currencyFormatter: CurrencyFormatter,
) : ViewModel() {
    /**
     * The argument is URL-decoded JSON stored under argumentPlaceholder; a missing key throws
     * during construction, and a JSON null fails at the !!.
     */
    val args: MoreVehicleActionsArgs = Moshi.Builder().build().adapter(MoreVehicleActionsArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /**
     * IDLE until the first action ends; later actions overwrite it with DONE or FAILED, and
     * nothing here sets it back to IDLE.
     */
    private val outcome = MutableStateFlow(VehicleActionsState.IDLE)
    val actionsState: StateFlow<VehicleActionsState> = outcome.asStateFlow()

    /** The light as the server last reported it; null before any action. */
    private val light = MutableStateFlow<Boolean?>(null)
    val isLightOn: StateFlow<Boolean?> = light.asStateFlow()

    private val pending = MutableStateFlow(PendingAction.NONE)
    val pendingAction: StateFlow<PendingAction> = pending.asStateFlow()

    /** One action at a time: an event while another waits for the server is dropped. */
    fun onUiEvent(event: MoreVehicleActionsUiEvent) {
        when (event) {
            MoreVehicleActionsUiEvent.Dismiss -> navigator.navigate(PopBackStack("moreVehicleActionsRoute/{argumentPlaceholder}", true))
            MoreVehicleActionsUiEvent.Horn -> act(PendingAction.HORN) { vehicles.horn(args.vehicleId) }
            // light.value != true asks for on when the state is unknown (null) or off; only a
            // reported true makes it ask for off.
            MoreVehicleActionsUiEvent.Light -> act(PendingAction.LIGHT) { vehicles.setLight(args.vehicleId, light.value != true) }
        }
    }

    private fun act(action: PendingAction, request: suspend () -> tormevan.rider.data.vehicle.VehicleLight) {
        if (pending.value != PendingAction.NONE) return
        pending.value = action
        // The horn request also returns a VehicleLight, so a horn success refreshes light as well.
        requests.launch(
            viewModelScope,
            request = request,
            onSuccess = { light.value = it.lightOn; outcome.value = VehicleActionsState.DONE },
            onError = { outcome.value = VehicleActionsState.FAILED },
            onFinish = { pending.value = PendingAction.NONE },
        )
    }
}
