package tormevan.rider.data.ridehistory

/** A finished ride: its kind (TAXI, SHARING, RENTAL), when, how far and what it cost. */
data class HistoryRide(val id: Int, val controlFlow: String, val date: String?, val distanceKm: Double, val price: String?)

/** One page of the ride history; [nextPage] is null on the last one. */
data class HistoryPage(val items: List<HistoryRide>, val nextPage: Int?)
