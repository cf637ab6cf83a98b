// The server stand-in's vehicle reservations: a signed-in rider holds a free shared vehicle for
// RESERVATION_SECONDS (or until they release it); a held vehicle is taken for everyone else. Registered from RiderServer's init.
package server

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

const val RESERVATION_SECONDS = 900L

private val reservationData = WeakHashMap<ServerState, ConcurrentHashMap<Int, Pair<Any?, Long>>>()

/** Vehicle id to the id of the user holding it and when the hold ends (epoch millis). */
val ServerState.reservations: ConcurrentHashMap<Int, Pair<Any?, Long>>
    get() = synchronized(reservationData) { reservationData.getOrPut(this) { ConcurrentHashMap() } }

internal fun RiderServer.reservationRoutes() {
    route("POST", "/vehicles/(\\d+)/reservation") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1].toInt()
            val vehicle = state.sharing.vehicles.firstOrNull { it["id"] == id }
                ?: return@signedIn RiderServer.failure(404, "No vehicle $id")
            if (vehicle["isLocked"] == true) return@signedIn RiderServer.failure(409, "Vehicle is taken")
            vehicle["isLocked"] = true
            state.reservations[id] = user["id"] to System.currentTimeMillis() + RESERVATION_SECONDS * 1000
            Response(200, mapOf("vehicleId" to id, "expiresInSeconds" to RESERVATION_SECONDS))
        }
    }
    route("DELETE", "/vehicles/reservation") { req, _ ->
        signedIn(req) { user ->
            val id = state.reservations.entries.firstOrNull { it.value.first == user["id"] }?.key
                ?: return@signedIn RiderServer.failure(404, "No reservation")
            state.reservations.remove(id)
            state.sharing.vehicles.first { it["id"] == id }["isLocked"] = false
            Response(200, mapOf("vehicleId" to id))
        }
    }
}
