// The server stand-in's texts of the app in each language (what the app's start loads) and the
// cancelling of a rider's scheduled taxi ride.
package server

import java.util.WeakHashMap

class StartData {
    /** Language code to the app's texts (key to text). */
    val translations: MutableMap<String, MutableMap<String, String>> = java.util.concurrent.ConcurrentHashMap(
        mapOf(
            "en" to mutableMapOf(
                "home.title" to "Where are you going?",
                "close.button" to "Close",
                "prompt_cancel" to "Cancel",
                "cancel" to "Cancel",
                "alert.logout.title" to "Do you want to log out?",
                "alert.logout.submit" to "Log out",
                "taxi.scheduled.ride.cancel.dialog.title" to "Cancel the ride?",
                "taxi.scheduled.ride.cancel.dialog.message" to "Your scheduled ride will be cancelled.",
            ),
            "et" to mutableMapOf(
                "home.title" to "Kuhu sõidad?",
                "close.button" to "Sulge",
                "prompt_cancel" to "Tühista",
                "cancel" to "Tühista",
                "alert.logout.title" to "Kas soovid välja logida?",
                "alert.logout.submit" to "Logi välja",
                "taxi.scheduled.ride.cancel.dialog.title" to "Tühistada sõit?",
                "taxi.scheduled.ride.cancel.dialog.message" to "Sinu broneeritud sõit tühistatakse.",
            ),
        ),
    )
}

private val startData = WeakHashMap<ServerState, StartData>()

val ServerState.start: StartData
    get() = synchronized(startData) { startData.getOrPut(this) { StartData() } }

internal fun RiderServer.startRoutes() {
    route("GET", "/app/translations") { req, _ ->
        val texts = state.start.translations
        Response(200, texts[req.query["language"]] ?: texts.getValue("en"))
    }
    route("POST", "/taxi/rides/(\\d+)/cancel") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1].toInt()
            val removed = state.screens.scheduledTaxiRides.removeIf { it["id"] == id && it["userId"] == user["id"] }
            if (removed) Response(200, mapOf("id" to id, "cancelled" to true)) else RiderServer.failure(404, "No such scheduled ride")
        }
    }
}
