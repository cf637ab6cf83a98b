package tormevan.rider.data.vehicle

/** A vehicle held for the rider: which one, and how many seconds the hold lasts. */
data class Reservation(@JvmField val vehicleId: Int, @JvmField val expiresInSeconds: Long)
