// The server stand-in's app settings and the riders' fleets.
package server

import java.util.concurrent.ConcurrentHashMap

class SettingsData {
    /** What GET /app/settings answers. */
    val settings: MutableMap<String, Any?> = ConcurrentHashMap(
        mapOf("favoriteTaxiPlacesToShow" to 3, "rentalTimeStep" to 15, "rentalDuration" to 60, "homeModes" to listOf("TAXI", "SHARING", "RENTAL"),
            "supportItems" to emptyList<Map<String, Any?>>(), "chatUrl" to "https://chat.example.org/rider"),
    )

    /** Ride kind to its tutorial's steps {title, text}. */
    val tutorials = ConcurrentHashMap<String, List<Map<String, String>>>(mapOf(
        "TAXI" to listOf(mapOf("title" to "Where to", "text" to "Pick where you want to go."), mapOf("title" to "Order", "text" to "Choose a class and order your ride.")),
        "RENTAL" to listOf(mapOf("title" to "Book", "text" to "Pick a car and the time you need it."), mapOf("title" to "Return", "text" to "Lock the car where you took it.")),
        "SHARING" to listOf(mapOf("title" to "Scan", "text" to "Scan the vehicle's code to start."), mapOf("title" to "Park", "text" to "End the ride in the zone.")),
    ))

    /** User id to the fleet {id, name} they ride with. */
    val fleets = ConcurrentHashMap<Any, Map<String, Any?>>()

    /** The code a rider joins each fleet {id, name} with. */
    val fleetCodes = ConcurrentHashMap<String, Map<String, Any?>>(mapOf("AIRPORT" to mapOf("id" to 2, "name" to "Airport Taxis")))
}

internal fun RiderServer.settingsRoutes() {
    route("GET", "/app/settings") { _, _ -> Response(200, state.settings.settings) }
    route("GET", "/app/tutorials/([^/]+)") { _, match ->
        state.settings.tutorials[match.groupValues[1]]?.let { Response(200, it) } ?: RiderServer.failure(404, "No tutorial for ${match.groupValues[1]}")
    }
    route("GET", "/user/fleet") { req, _ -> signedIn(req) { user -> Response(200, state.settings.fleets[user["id"]!!]) } }
    // body: code; the fleet with that code becomes the rider's
    route("POST", "/user/fleet") { req, _ ->
        signedIn(req) { user ->
            val fleet = state.settings.fleetCodes[(req.json["code"] as? String)?.trim()?.uppercase()]
                ?: return@signedIn RiderServer.failure(404, "No fleet has the code ${req.json["code"]}")
            state.settings.fleets[user["id"]!!] = fleet
            Response(200, fleet)
        }
    }
}
