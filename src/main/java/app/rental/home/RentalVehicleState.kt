package app.rental.home

import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.rent.Rental
import tormevan.rider.data.vehicle.Vehicle

/** The rental sheet's vehicle part: the model chosen, the rental, the vehicles offered, the one shown ([index]) and the selected one. */
data class RentalVehicleState(
    val model: RentVehicleModel?,
    val rental: Rental?,
    val vehicles: List<*>?,
    val index: Int,
    val vehicle: Vehicle?,
)
