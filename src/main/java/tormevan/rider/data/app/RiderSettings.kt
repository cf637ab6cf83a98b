package tormevan.rider.data.app

/**
 * The app's settings from the server. [favoriteTaxiPlacesToShow] is how many favourite places the
 * taxi where-to screen lists; rentals start on [rentalTimeStep]-minute slots and last
 * [rentalDuration] minutes by default.
 */
data class RiderSettings(
    @JvmField val favoriteTaxiPlacesToShow: Int = 0,
    @JvmField val rentalTimeStep: Int = 15,
    @JvmField val rentalDuration: Int = 60,
)
