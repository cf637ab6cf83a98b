package sessions

import actions.RideAction
import flows.ReadOnlyFlowState
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.vehicle.RideResponse
import vehicles.VehicleRepository

/** The state of a sharing ride: the server's [payload] (a RideResponse). */
data class SessionState(@JvmField val payload: Any?)

/** The rider's sharing ride as the home holds it (HomeUpdatesJob makes one for each of [repository]'s rides). */
class RideSession(ride: RideResponse, private val repository: VehicleRepository) {
    @JvmField
    val state = ReadOnlyFlowState(MutableStateFlow(SessionState(ride)))

    /** Kind 7: a vehicle of the ride was paused or resumed (payload Ze.ScanCodeResult); the repository's ride shows it. */
    fun dispatch(action: RideAction) {
        if (action.kind != 7) return
        val change = action.payload as Ze.ScanCodeResult
        val ride = state.value.payload as RideResponse
        repository.updateRide(ride.copy(vehicles = ride.vehicles.map { if (it.id == change.vehicleId) it.copy(isPaused = change.paused) else it }))
    }
}
