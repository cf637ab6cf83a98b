package tormevan.rider.data.user

/** The rider's profile picture (null: none uploaded). */
data class Avatar(override val url: String?) : profile.ProfilePhoto

/** The rider's contact details. */
data class UserDetails(val name: String?, val email: String?, val phone: String?)

/** The rider's ride figures. */
data class UserStats(val rideCount: Int, val distanceKm: Double)
