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
    /** True while the rider's ride on it is paused; continuing the ride clears it. */
    @JvmField val isPaused: Boolean = false,
    /** How to unlock the vehicle by hand, shown once a ride on it starts; null or empty: it unlocks by itself. */
    @JvmField val manualUnlockMessage: String? = null,
    /** True while it is in the rider's ride. */
    @JvmField val active: Boolean = false,
    @JvmField val categoryId: Int? = null,
) {
    val location: Coordinates get() = coordinates

    companion object {
        /**
         * copy() as the Java steps call it: a clear bit 18 of [mask] gives the pause flag [paused]; [later] is the
         * default of a later flag that the mask keeps, as are the fields of [mask2].
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(vehicle: Vehicle, paused: Boolean, later: Boolean, mask: Int, mask2: Int): Vehicle =
            if (mask and (1 shl 18) == 0) vehicle.copy(isPaused = paused) else vehicle

        @JvmStatic
        fun copyWith(vehicle: Vehicle, paused: Boolean, later: Boolean, mask: Int, mask2: Int) = copyDefault(vehicle, paused, later, mask, mask2)
    }
}

/** A vehicle of the rider's that the map doesn't show, counted against the category limit. */
data class HiddenVehicle(@JvmField val category: String, @JvmField val area: Area)

/** The rider's ride on shared vehicles: the vehicles in it, its id and the add-ons taken. */
data class RideResponse(@JvmField val vehicles: List<Vehicle>, @JvmField val rideId: Int?, @JvmField val addons: List<Addon> = emptyList()) {
    /** The compiled defaults form the ride-start step builds it with; the flags and [extra] it leaves to their defaults. */
    constructor(vehicles: List<Vehicle>, flag: Boolean, extra: Any?, addons: List<Addon>, rideId: Int, flag2: Boolean, defaults: Int, marker: Any?) :
        this(vehicles, rideId, addons)

    companion object {
        /** copy() of [vehicles] and [addons] as the Java steps call it. */
        @JvmStatic
        fun copyWith(ride: RideResponse, vehicles: List<Vehicle>, addons: List<Addon>, defaults: Int) = ride.copy(vehicles = vehicles, addons = addons)
    }
}
