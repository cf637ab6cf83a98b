// The server stand-in's rentals and service zones: the zones list, the rider's current booking,
// booking a vehicle model at a rental zone's station for a period, moving its end, and damage reports with photos.
package server

import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class RentalData {
    /** Zones as ZoneEntity's JSON: {id, type, controlFlow, badge, workHours, timezone, data, returnZoneIds}. */
    val zones = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Vehicle model id to name. */
    val models = ConcurrentHashMap<Int, String>()

    /** The models priced in packages for the period asked (RentVehicleModel.supportsPackages). */
    val packageModels: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Add-on id to name (their prices: ServerState.rentalQuotes). */
    val addonNames = ConcurrentHashMap(mapOf(1 to "Child seat", 2 to "Insurance"))

    /** User id to their booking. */
    val bookings = ConcurrentHashMap<Any, Map<String, Any?>>()

    /** Booking id to the damage photos (JPEG bytes) reported on its vehicle. */
    val damageReports = ConcurrentHashMap<Int, List<ByteArray>>()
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
                        "timeZone" to rental.zones.first { (it["id"] as Number).toInt() == zoneId }["timezone"],
                        "vehicleModel" to mapOf("id" to modelId, "name" to rental.models[modelId]),
                    )
                    rental.bookings[user["id"]!!] = booking
                    Response(200, booking)
                }
            }
        }
    }
    rentalRideRoutes()
    rentalModelRoutes()
}

/** The models to rent (named here, priced per day in ServerState.screens), each with the priced add-ons, and the rider's payment method. */
private fun RiderServer.rentalModelRoutes() {
    route("GET", "/rent/models") { req, _ ->
        signedIn(req) { user ->
            val addons = state.rentalQuotes.addonDailyCents.map { (id, cents) -> mapOf("id" to id, "name" to state.rental.addonNames[id], "dailyCents" to cents) }
            val models = state.rental.models.toSortedMap().map { (id, name) -> mapOf("id" to id, "name" to name, "dailyCents" to state.screens.models[id], "addons" to addons, "supportsPackages" to (id in state.rental.packageModels)) }
            val method = state.screens.paymentMethods[user["id"]]?.firstOrNull { it["id"] == state.screens.selectedMethod[user["id"]] }
            Response(200, mapOf("models" to models, "paymentMethod" to method?.let { mapOf("id" to it["id"], "type" to "OPEN_PAYMENT_METHOD", "title" to it["title"]) }))
        }
    }
}

/** Starting, ending and locking a booked rental; a started one gets a vehicle of its model, locked. */
private fun RiderServer.rentalRideRoutes() {
    val rental = state.rental
    fun booking(user: Map<String, Any?>, status: String): MutableMap<String, Any?>? =
        rental.bookings[user["id"]!!]?.takeIf { it["status"] == status }?.toMutableMap()
    route("POST", "/rent/start") { req, _ ->
        signedIn(req) { user ->
            val booking = booking(user, "BOOKED") ?: return@signedIn RiderServer.failure(409, "No booked rental to start")
            val zone = rental.zones.first { (it["id"] as Number).toInt() == (booking["zoneId"] as Number).toInt() }
            val badge = zone["badge"] as Map<*, *>?
            booking["status"] = "RIDE"
            booking["paymentMethodId"] = req.json["paymentMethodId"]
            booking["vehicle"] = mapOf(
                "id" to 1000 + (booking["bookingId"] as Number).toInt(), "category" to rental.models[(booking["vehicleModelId"] as Number).toInt()],
                "area" to mapOf("id" to zone["id"].toString()), "coordinates" to (badge?.get("coordinates") ?: mapOf("latitude" to 0.0, "longitude" to 0.0)),
                "isLocked" to true,
            )
            rental.bookings[user["id"]!!] = booking
            Response(200, booking)
        }
    }
    route("POST", "/rent/vehicle/(lock|unlock)") { req, match ->
        signedIn(req) { user ->
            val booking = booking(user, "RIDE") ?: return@signedIn RiderServer.failure(409, "No running rental")
            val vehicle = (booking["vehicle"] as Map<*, *>).toMutableMap()
            if (vehicle["id"] != (req.json["vehicleId"] as Number?)?.toInt()) return@signedIn RiderServer.failure(404, "Not the rental's vehicle")
            vehicle["isLocked"] = match.groupValues[1] == "lock"
            booking["vehicle"] = vehicle
            rental.bookings[user["id"]!!] = booking
            Response(200, vehicle)
        }
    }
    route("POST", "/rent/change-end") { req, _ ->
        signedIn(req) { user ->
            val booking = rental.bookings[user["id"]!!]?.toMutableMap() ?: return@signedIn RiderServer.failure(409, "No rental booked")
            if (!LocalDateTime.parse(booking["start"] as String).isBefore(LocalDateTime.parse(req.json["end"] as String))) return@signedIn RiderServer.failure(400, "The rental must end after it starts")
            booking["end"] = req.json["end"]
            rental.bookings[user["id"]!!] = booking
            Response(200, booking)
        }
    }
    route("POST", "/rent/(\\d+)/damage") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1].toInt()
            if ((rental.bookings[user["id"]!!]?.get("bookingId") as Number?)?.toInt() != id) return@signedIn RiderServer.failure(404, "No rental $id")
            val photos = (req.json["photos"] as List<*>).map { java.util.Base64.getDecoder().decode(it as String) }
            if (photos.isEmpty()) return@signedIn RiderServer.failure(400, "No photos")
            rental.damageReports[id] = photos
            Response(200, mapOf("bookingId" to id, "photos" to photos.size))
        }
    }
    route("POST", "/rent/end") { req, _ ->
        signedIn(req) { user ->
            val booking = booking(user, "RIDE") ?: return@signedIn RiderServer.failure(409, "No running rental to end")
            if ((booking["vehicle"] as Map<*, *>)["isLocked"] != true) return@signedIn RiderServer.failure(409, "Lock the vehicle first")
            rental.bookings.remove(user["id"]!!)
            Response(200, emptyMap<String, Any?>())
        }
    }
}
