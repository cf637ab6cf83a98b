package app.rental.home

/** The rental as the rental screen's effects see it. */
interface RentalState

/** A booked or running rental; [mode] is its status as the server gives it (BOOKED, RIDE, ...). */
data class ActiveRentalState(@JvmField val mode: String?) : RentalState
