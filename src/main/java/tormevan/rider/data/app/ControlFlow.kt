package tormevan.rider.data.app

/** One of the app's control flows (its modes: taxi, sharing, rental) the server offers, by its [id] ("TAXI"). */
data class ControlFlow(@JvmField val id: String)
