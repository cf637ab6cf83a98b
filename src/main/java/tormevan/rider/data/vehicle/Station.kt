package tormevan.rider.data.vehicle

/** A rental station of a zone. */
data class Station(@JvmField val id: Int, @JvmField val zoneId: Int, @JvmField val name: String)
