// The server stand-in's shared vehicles: the list by distance, one vehicle, starting a ride (on a free vehicle or the
// rider's own reservation, which the ride ends) and pausing it.
package server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class SharingData {
    /** Vehicles as {id, category, area: {id}, coordinates: {latitude, longitude}, isLocked, hidden}. */
    val vehicles = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    /** User id to their ride {rideId, vehicles}. */
    val rides = ConcurrentHashMap<Any, Map<String, Any?>>()

    /** The rides ended, each with the photos (JPEG bytes) taken at its end. */
    val ended = CopyOnWriteArrayList<Map<String, Any?>>()

    fun addVehicle(id: Int, category: String, area: String, latitude: Double, longitude: Double) {
        vehicles += mutableMapOf(
            "id" to id, "category" to category, "area" to mapOf("id" to area),
            "coordinates" to mapOf("latitude" to latitude, "longitude" to longitude), "isLocked" to false, "hidden" to false,
        )
    }
}

/** Great-circle distance in kilometres. */
internal fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val rad = Math.PI / 180
    val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
    return 2 * 6371 * asin(sqrt(a))
}

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.point(): Pair<Double, Double> =
    (this["coordinates"] as Map<String, Double>).let { it.getValue("latitude") to it.getValue("longitude") }

/** A locked vehicle is taken, unless it is [user]'s own reservation. */
private fun RiderServer.takenFor(vehicle: Map<String, Any?>, user: Map<String, Any?>) =
    vehicle["isLocked"] == true && state.reservations[vehicle["id"] as Int]?.first != user["id"]

/** Locks [vehicle] for a ride; the rider's hold on it ends. */
private fun RiderServer.take(vehicle: MutableMap<String, Any?>) {
    vehicle["isLocked"] = true
    state.reservations.remove(vehicle["id"] as Int)
}

internal fun RiderServer.vehicleRoutes() {
    route("GET", "/vehicles") { req, _ ->
        val lat = req.query["lat"]?.toDouble()
        val lng = req.query["lng"]?.toDouble()
        val list = if (lat == null || lng == null) state.sharing.vehicles.toList()
        else state.sharing.vehicles.sortedBy { v -> v.point().let { distanceKm(lat, lng, it.first, it.second) } }
        Response(200, list)
    }
    route("GET", "/vehicles/(\\d+)") { _, match ->
        state.sharing.vehicles.firstOrNull { it["id"] == match.groupValues[1].toInt() }?.let { Response(200, it) }
            ?: RiderServer.failure(404, "No vehicle ${match.groupValues[1]}")
    }
    route("POST", "/vehicles/rides") { req, _ ->
        signedIn(req) { user ->
            val ids = (req.json["vehicleIds"] as? List<*>)?.map { (it as Number).toInt() }.orEmpty()
            val chosen = ids.map { id -> state.sharing.vehicles.firstOrNull { it["id"] == id } }
            when {
                ids.isEmpty() -> RiderServer.failure(400, "No vehicle chosen")
                chosen.any { it == null } -> RiderServer.failure(404, "Unknown vehicle")
                chosen.any { takenFor(it!!, user) } -> RiderServer.failure(409, "Vehicle is taken")
                else -> {
                    chosen.forEach { take(it!!) }
                    val ride = mapOf("rideId" to state.sharing.rides.size + 1, "vehicles" to chosen, "paymentMethodId" to state.screens.selectedMethod[user["id"]])
                    state.sharing.rides[user["id"]!!] = ride
                    Response(200, ride)
                }
            }
        }
    }
    // Pauses or resumes the rider's ride on the vehicle.
    route("POST", "/vehicles/(\\d+)/pause") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1].toInt()
            @Suppress("UNCHECKED_CAST")
            val vehicle = (state.sharing.rides[user["id"]!!]?.get("vehicles") as? List<MutableMap<String, Any?>>)?.firstOrNull { it["id"] == id }
            val paused = req.json["paused"] as? Boolean
            when {
                vehicle == null -> RiderServer.failure(404, "No ride on vehicle $id")
                paused == null -> RiderServer.failure(400, "paused is missing")
                else -> {
                    vehicle["isPaused"] = paused
                    Response(200, mapOf("vehicleId" to id, "paused" to paused))
                }
            }
        }
    }
    // A ride on the free vehicle whose code was scanned.
    route("POST", "/vehicles/rides/scan") { req, _ ->
        signedIn(req) { user ->
            val vehicle = state.sharing.vehicles.firstOrNull { it["code"] == req.json["code"] }
            when {
                vehicle == null -> RiderServer.failure(404, "No vehicle has the code ${req.json["code"]}")
                takenFor(vehicle, user) -> RiderServer.failure(409, "Vehicle is taken")
                else -> {
                    take(vehicle)
                    val ride = mapOf("rideId" to state.sharing.rides.size + 1, "vehicles" to listOf(vehicle))
                    state.sharing.rides[user["id"]!!] = ride
                    Response(200, ride)
                }
            }
        }
    }
}
