package tormevan.rider.data.taxi

/** A taxi ride booked for later: when, and from where to where. */
data class ScheduledRide(val id: Int, val date: String, val time: String, val from: String, val to: String)

/** The rider's booked taxi rides. */
data class ScheduledRidesResponse(val rides: List<ScheduledRide>)
