package tormevan.rider.data.rent

/** The rider's current rental booking; all null while there is none. */
data class CurrentRideResponse(
    @JvmField val bookingId: Int? = null,
    @JvmField val vehicleModelId: Int? = null,
    @JvmField val zoneId: Int? = null,
    @JvmField val stationId: Int? = null,
    @JvmField val start: String? = null,
    @JvmField val end: String? = null,
    @JvmField val status: String? = null,
)

/** A vehicle model offered for rent. */
data class RentVehicleModel(@JvmField val id: Int, @JvmField val name: String)
