// The server stand-in's rentals and service zones: the zones list, the rider's current booking,
// and booking a vehicle model at a rental zone's station for a period.
package server

import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class RentalData {
    /** Zones as ZoneEntity's JSON: {id, type, controlFlow, badge, workHours, timezone, data, returnZoneIds}. */
    val zones = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Vehicle model id to name. */
    val models = ConcurrentHashMap<Int, String>()

    /** User id to their booking. */
    val bookings = ConcurrentHashMap<Any, Map<String, Any?>>()
}

internal fun RiderServer.rentalRoutes() {
    val rental = state.rental
    route("GET", "/zones") { _, _ -> Response(200, rental.zones) }
    route("GET", "/rent/current") { req, _ -> signedIn(req) { user -> Response(200, rental.bookings[user["id"]!!] ?: emptyMap<String, Any?>()) } }
    route("POST", "/rent") { req, _ ->
        signedIn(req) { user ->
            val body = req.json
            val modelId = (body["vehicleModelId"] as Number).toInt()
            val zoneId = (body["zoneId"] as Number).toInt()
            val start = LocalDateTime.parse(body["start"] as String)
            val end = LocalDateTime.parse(body["end"] as String)
            when {
                !rental.models.containsKey(modelId) -> RiderServer.failure(404, "Unknown vehicle model $modelId")
                rental.zones.none { (it["id"] as Number).toInt() == zoneId && it["controlFlow"] == "RENTAL" } ->
                    RiderServer.failure(404, "Unknown rental zone $zoneId")
                !start.isBefore(end) -> RiderServer.failure(400, "The rental must end after it starts")
                rental.bookings.containsKey(user["id"]!!) -> RiderServer.failure(409, "A rental is booked already")
                else -> {
                    val booking = mapOf(
                        "bookingId" to rental.bookings.size + 1, "vehicleModelId" to modelId, "zoneId" to zoneId,
                        "stationId" to body["stationId"], "start" to body["start"], "end" to body["end"], "status" to "BOOKED",
                    )
                    rental.bookings[user["id"]!!] = booking
                    Response(200, booking)
                }
            }
        }
    }
}
