// The server stand-in's booking cancellation: the rider's rental booking (RentalData.bookings) is
// dropped, unless there is none or its rental period is already over.
package server

import java.time.LocalDateTime

internal fun RiderServer.cancelBookingRoutes() {
    val bookings = state.rental.bookings
    route("POST", "/rent/cancel") { req, _ ->
        signedIn(req) { user ->
            val booking = bookings[user["id"]!!]
            when {
                booking == null -> Response(404, mapOf("code" to "no_booking", "message" to "There is no booking to cancel"))
                LocalDateTime.parse(booking["end"] as String) <= LocalDateTime.now() -> {
                    bookings.remove(user["id"]!!)
                    Response(409, mapOf("code" to "rental_ended", "message" to "The rental has already ended"))
                }
                else -> {
                    bookings.remove(user["id"]!!)
                    Response(200, mapOf("bookingId" to booking["bookingId"], "status" to "CANCELLED"))
                }
            }
        }
    }
}
