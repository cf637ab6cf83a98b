package tormevan.rider.data.user

/** The fleet (operator) the rider rides with. */
data class Fleet(@JvmField val id: Int, @JvmField val name: String)
