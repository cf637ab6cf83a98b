// The server stand-in's app settings and the riders' fleets.
package server

import java.util.concurrent.ConcurrentHashMap

class SettingsData {
    /** What GET /app/settings answers. */
    val settings: MutableMap<String, Any?> = ConcurrentHashMap(
        mapOf("favoriteTaxiPlacesToShow" to 3, "rentalTimeStep" to 15, "rentalDuration" to 60, "homeModes" to listOf("TAXI", "SHARING", "RENTAL"),
            "supportItems" to emptyList<Map<String, Any?>>(), "chatUrl" to "https://chat.example.org/rider"),
    )

    /** User id to the fleet {id, name} they ride with. */
    val fleets = ConcurrentHashMap<Any, Map<String, Any?>>()
}

internal fun RiderServer.settingsRoutes() {
    route("GET", "/app/settings") { _, _ -> Response(200, state.settings.settings) }
    route("GET", "/user/fleet") { req, _ -> signedIn(req) { user -> Response(200, state.settings.fleets[user["id"]!!]) } }
}
