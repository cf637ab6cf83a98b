package rentalhome

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.rider.data.rent.CurrentRideResponse

/** The rental home's station pick; null while none is picked. */
typealias RentalZoneState = StationSelection?

typealias RentalDateState = RentalPeriod

/** An item of the rental offer (a vehicle model or package) the rider can pick, by its id. */
data class RentalItem(val id: Int, val name: String)

/** The rider picked the rental item [id]. */
data class RentalItemSelected(val id: Int)

/** The start rental request begins: it counts as active until its RentalHomeCallback. */
class RentalRequestStart(model: RentalHomeViewModel, continuation: Any?) : app.rental.home.RentalRequestStart(model)

/** Rents the chosen vehicle model at the picked station for the period. */
class RentalRequestResult(
    private val model: RentalHomeViewModel,
    private val station: RentalZoneState,
    private val period: RentalDateState,
    continuation: Any?,
) : suspend () -> CurrentRideResponse {
    override suspend fun invoke(): CurrentRideResponse {
        val modelId = checkNotNull(model.rentVehicleModel.value?.id) { "No vehicle model chosen" }
        return model.rentRepository.rent(modelId, checkNotNull(station) { "No station chosen" }, period)
    }
}

/** The rented booking is the current ride now: the sheet's choices are reset. */
class RentalRequestError(
    private val model: RentalHomeViewModel,
    private val station: RentalZoneState,
    private val period: RentalDateState,
    continuation: Any?,
) : suspend (CurrentRideResponse) -> Unit {
    override suspend fun invoke(ride: CurrentRideResponse) = RentalHomeViewModel.resetRental(model)
}

/** A rental request of [kind] ended, however it went. */
class RentalHomeCallback(private val model: RentalHomeViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        model.activeRequests.update { it - 1 }
        return Unit
    }
}

/** A booking-extension result (the booking's new end) moves the rental period's end and goes to the server. */
class CalendarResultHandler(private val model: RentalHomeViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        if (result !is String) return false
        model.rentalPeriod.update { it.copy(end = result) }
        model.requestRunner.launchRequest(model.viewModelScope, request = { model.rentRepository.changeEnd(result) })
        return true
    }
}
