package home

import android.location.Location
import tormevan.app.ui.screens.home.sharing.VehicleCardViewModel
import tormevan.rider.data.vehicle.Vehicle

// The vehicle card's request steps, as VehicleCardViewModel hands them to the request runner.
// The (arity, continuation) constructor arguments are those of the compiled lambdas they stand for.

/** Busy while either a start or a finish is running. */
class CombineLoadingFlags(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(starting: Boolean, finishing: Boolean) = starting || finishing
}

class ShowCardLoading(private val model: VehicleCardViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        model.isStarting.value = true
    }
}

class HideCardLoading(private val model: VehicleCardViewModel, @Suppress("UNUSED_PARAMETER") arity: Int) : () -> Unit {
    override fun invoke() {
        model.isStarting.value = false
    }
}

/** Loads the card of [vehicleId] as seen from [location] (null: not known). */
class FetchVehicleCard(
    private val model: VehicleCardViewModel,
    private val vehicleId: Int,
    private val location: Location?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Vehicle {
    override suspend fun invoke(): Vehicle = model.vehicleRepository.vehicle(vehicleId, location)
}

/**
 * Shows the loaded vehicle. A [refresh] only updates the card while it still shows that vehicle,
 * so a late refresh can't replace a card the rider has since switched.
 */
class OnVehicleCardLoaded(
    private val model: VehicleCardViewModel,
    private val vehicleId: Int,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Vehicle) -> Unit {
    override suspend fun invoke(vehicle: Vehicle) {
        val shown = model.result.value as? Vehicle
        if (!refresh || shown?.id == vehicleId) model.result.value = vehicle
    }
}
