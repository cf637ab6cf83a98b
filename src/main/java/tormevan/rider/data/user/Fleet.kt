package tormevan.rider.data.user

/** The fleet (operator) the rider rides with. */
data class Fleet(val id: Int, val name: String)
