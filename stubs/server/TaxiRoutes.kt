// The server stand-in's taxi: drivers, places offered from where the rider is, the classes
// (with prices by distance, the route and the times it can be booked for) for a ride to one of them,
// ordered rides and booked (scheduled) ones.
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.round

class TaxiData {
    /** Drivers as {name, latitude, longitude}. */
    val drivers = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Places riders can go to, as {title, latitude, longitude, address}. */
    val destinations = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Classes as {id, name, basePrice, pricePerKm, markerLabel}. */
    val classes = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Offered place id to (start latitude, start longitude, place). */
    val offers = ConcurrentHashMap<Int, Triple<Double, Double, Map<String, Any?>>>()
    private val nextId = AtomicInteger(1)

    internal fun offer(lat: Double, lng: Double, place: Map<String, Any?>): Int =
        nextId.getAndIncrement().also { offers[it] = Triple(lat, lng, place) }

    /** Ordered rides by id: {id, userId, status, requestedAt (ms), places, classId, driver, etaSeconds, message, totalPaid, paymentInfo}. */
    val rides = ConcurrentHashMap<Int, MutableMap<String, Any?>>()

    /** A search for a taxi gives up this many seconds after the ride was requested. */
    var searchSeconds = 120

    /** Orders a ride in the class [classId] for the user [userId] through the offered [placeIds] (the pickup first); returns its id. */
    fun order(userId: Any?, placeIds: List<Int>, classId: Any? = null): Int {
        val places = placeIds.map { mapOf("id" to it, "place" to offers.getValue(it).third) }
        val id = nextId.getAndIncrement()
        rides[id] = mutableMapOf("id" to id, "userId" to userId, "status" to "RideRequested", "requestedAt" to System.currentTimeMillis(), "places" to places, "classId" to classId)
        return id
    }
}

/** A ride's statuses once it is over (the app's TaxiRideStatus has no cancelled one: a cancelled ride is answered as not found). */
internal val ENDED = setOf("RideEnded", "RideCancelled")

/** The ride as the app reads it, with the message and countdown its status calls for. */
private fun TaxiData.rideAnswer(ride: Map<String, Any?>?): Map<String, Any?> {
    val status = ride?.get("status")
    val passed = ride?.let { ((System.currentTimeMillis() - it["requestedAt"] as Long) / 1000).toInt() } ?: 0
    val remaining = when (status) {
        "RideRequested" -> maxOf(searchSeconds - passed, 0)
        "RideAccepted", "DriverOnTheWay" -> ride["etaSeconds"]
        else -> null
    }
    val answer = ride?.filterKeys { it in setOf("id", "status", "places", "totalPaid", "paymentInfo", "driver") }?.plus("searchSecondsPassed" to passed)
    return mapOf("ride" to answer, "showStandardMessage" to (status == "DriverArrived"), "message" to ride?.get("message"), "remainingSeconds" to remaining)
}

internal fun RiderServer.taxiRoutes() {
    val taxi = state.taxi
    route("GET", "/taxi/drivers") { _, _ -> Response(200, mapOf("drivers" to taxi.drivers)) }
    route("GET", "/taxi/places") { req, _ ->
        val lat = req.query.getValue("lat").toDouble()
        val lng = req.query.getValue("lng").toDouble()
        val places = taxi.destinations
            .sortedBy { distanceKm(lat, lng, it["latitude"] as Double, it["longitude"] as Double) }
            .map { mapOf("id" to taxi.offer(lat, lng, it), "place" to it) }
        Response(200, places)
    }
    route("GET", "/taxi/classes") { req, _ ->
        val placeId = req.query["placeId"]?.toInt()
        val offer = placeId?.let { taxi.offers[it] }
        if (placeId != null && offer == null) return@route RiderServer.failure(404, "Place $placeId is not offered")
        val km = offer?.let { (lat, lng, place) -> distanceKm(lat, lng, place["latitude"] as Double, place["longitude"] as Double) } ?: 0.0
        val classes = taxi.classes.map {
            val price = (it["basePrice"] as Double) + (it["pricePerKm"] as Double) * km
            mapOf("id" to it["id"], "name" to it["name"], "price" to round(price * 100) / 100, "markerLabel" to it["markerLabel"])
        }
        val route = offer?.let { (lat, lng, place) -> listOf(listOf(lat, lng), listOf(place["latitude"], place["longitude"])) }
        // A ride to a place can be booked for the next seven days, on the hour.
        val dates = (0L..6L).map { LocalDate.now().plusDays(it).toString().let { d -> mapOf("date" to d, "label" to d) } }
        val times = (0..23).map { "%02d:00".format(it).let { t -> mapOf("time" to t, "label" to t) } }
        Response(200, mapOf("classes" to classes, "coordinates" to route.orEmpty()) + (offer?.let { mapOf("schedule" to mapOf("dates" to dates, "times" to times)) } ?: emptyMap()))
    }
    // Books a ride through offered places in a class for a later date and time: a scheduled ride.
    route("POST", "/taxi/rides/scheduled") { req, _ ->
        signedIn(req) { user ->
            val places = (req.json["placeIds"] as List<*>).map { taxi.offers.getValue((it as Number).toInt()).third["title"] }
            val at = LocalDateTime.parse("${req.json["date"]}T${req.json["time"]}")
            if (at <= LocalDateTime.now()) return@signedIn RiderServer.failure(409, "$at has passed")
            if (taxi.classes.none { it["id"] == (req.json["classId"] as Number).toInt() }) return@signedIn RiderServer.failure(404, "No such class")
            val rides = state.screens.scheduledTaxiRides
            val id = synchronized(rides) { (rides.maxOfOrNull { it["id"] as Int } ?: 0) + 1 }
            rides += mapOf("id" to id, "userId" to user["id"], "date" to req.json["date"], "time" to req.json["time"], "from" to places.first(), "to" to places.last())
            Response(200, mapOf("id" to id))
        }
    }
    route("POST", "/taxi/ride") { req, _ ->
        signedIn(req) { user ->
            val placeIds = (req.json["placeIds"] as List<*>).map { (it as Number).toInt() }
            val classId = (req.json["classId"] as Number).toInt()
            if (taxi.classes.none { it["id"] == classId }) return@signedIn RiderServer.failure(404, "No class $classId")
            Response(200, mapOf("id" to taxi.order(user["id"], placeIds, classId)))
        }
    }
    // The ride with the id asked for, else the user's ride that has not ended (none: a null ride).
    route("GET", "/taxi/ride") { req, _ ->
        signedIn(req) { user ->
            val id = req.query["id"]?.toInt()
            val ride = if (id != null) {
                taxi.rides[id]?.takeIf { it["status"] != "RideCancelled" } ?: return@signedIn RiderServer.failure(404, "Ride $id not found")
            } else {
                taxi.rides.values.filter { it["userId"] == user["id"] && it["status"] !in ENDED }.maxByOrNull { it["id"] as Int }
            }
            Response(200, taxi.rideAnswer(ride))
        }
    }
    route("GET", "/taxi/ride/status") { req, _ ->
        val id = req.query.getValue("id").toInt()
        val status = taxi.rides[id]?.get("status") ?: return@route RiderServer.failure(404, "Ride $id not found")
        Response(200, mapOf("finished" to (status in ENDED), "active" to (status in listOf("RideRequested", "RideAccepted", "DriverOnTheWay", "DriverArrived", "RideStarted"))))
    }
}
