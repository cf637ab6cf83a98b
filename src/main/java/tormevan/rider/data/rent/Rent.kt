package tormevan.rider.data.rent

/** The rider's current rental booking (its vehicle once it runs); all null while there is none. */
data class CurrentRideResponse(
    @JvmField val bookingId: Int? = null,
    @JvmField val vehicleModelId: Int? = null,
    @JvmField val zoneId: Int? = null,
    @JvmField val stationId: Int? = null,
    @JvmField val start: String? = null,
    @JvmField val end: String? = null,
    @JvmField val status: String? = null,
    @JvmField val timeZone: String? = null,
    @JvmField val vehicleModel: RentVehicleModel? = null,
    @JvmField val vehicle: tormevan.rider.data.vehicle.Vehicle? = null,
) : Rental {
    val id: Int? get() = bookingId
    val startTime: String get() = start.orEmpty()
    val endTime: String get() = end.orEmpty()
}

/** A vehicle model offered for rent. */
data class RentVehicleModel(@JvmField val id: Int, @JvmField val name: String, @JvmField val supportsPackages: Boolean = false)
