package tormevan.rider.data.vehicle

import tormevan.core.data.map.Coordinates

/** The service area a vehicle belongs to; vehicles are counted per area [key]. */
data class Area(@JvmField val id: String) {
    fun key() = id
}

/** A shared vehicle as the server lists it. A [hidden] vehicle is not shown on the map. */
data class Vehicle(
    @JvmField val id: Int,
    @JvmField val category: String,
    @JvmField val area: Area,
    @JvmField val coordinates: Coordinates,
    @JvmField val isLocked: Boolean = false,
    @JvmField val hidden: Boolean = false,
    @JvmField val isAvailable: Boolean = true,
    @JvmField val restriction: String? = null,
    @JvmField val availableCount: Int? = null,
    /** Whether the rider can sound the vehicle's horn and switch its light from the app. */
    @JvmField val isHornSupported: Boolean = false,
    @JvmField val isLightSupported: Boolean = false,
) {
    val location: Coordinates get() = coordinates
}

/** A vehicle of the rider's that the map doesn't show, counted against the category limit. */
data class HiddenVehicle(@JvmField val category: String, @JvmField val area: Area)

/** The rider's ride on shared vehicles: the vehicles in it and its id. */
data class RideResponse(@JvmField val vehicles: List<Vehicle>, @JvmField val rideId: Int?)
