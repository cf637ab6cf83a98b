package sharinghome

import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

/**
 * The sharing home takes an ended sharing ride's result: the ride is over, the selection is cleared and the vehicles
 * are reloaded. Results of other ride types are left for their home (false).
 */
class EndRideResultHandler(private val model: SharingHomeViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        if (result !is Ve.EndRideResult || result.rideType == "RENTAL") return false
        model.rideLoader.value = null
        model.rideVehicleIds.set(emptyList())
        model.vehicleRepository.updateRide(null)
        model.vehicleLoader.reload()
        model.selectedVehicleId.value = null
        model.loadSharingData()
        return true
    }
}
