package sessions

import actions.RideAction
import flows.ReadOnlyFlowState
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.rider.data.vehicle.RideResponse
import vehicles.VehicleRepository

/** The state of a sharing ride: the server's [payload] (a RideResponse). */
data class SessionState(@JvmField val payload: Any?)

/** The rider's sharing ride as the home holds it, kept in step with [repository]'s ride. */
class RideSession(ride: RideResponse, private val repository: VehicleRepository) {
    private val current = MutableStateFlow(SessionState(ride))

    @JvmField
    val state = ReadOnlyFlowState(current)

    /** Kind 7: a vehicle of the ride was paused or resumed (payload Ze.ScanCodeResult); the ride shows it. */
    fun dispatch(action: RideAction) {
        val ride = current.value.payload as RideResponse
        if (action.kind != 7) return
        val change = action.payload as Ze.ScanCodeResult
        val ride2 = ride.copy(vehicles = ride.vehicles.map { if (it.id == change.vehicleId) it.copy(isPaused = change.paused) else it })
        current.value = SessionState(ride2)
        repository.updateRide(ride2)
    }
}
