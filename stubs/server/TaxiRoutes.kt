// The server stand-in's taxi: drivers, places offered from where the rider is, and the classes
// (with prices by distance and the route) for a ride to one of them.
package server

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
        Response(200, mapOf("classes" to classes, "coordinates" to route.orEmpty()))
    }
}
