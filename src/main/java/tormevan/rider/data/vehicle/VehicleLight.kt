package tormevan.rider.data.vehicle

/** What a vehicle action answers: whether the vehicle's light is on now. */
data class VehicleLight(val lightOn: Boolean)
