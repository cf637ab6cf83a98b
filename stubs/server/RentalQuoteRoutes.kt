// The server stand-in's rental quote: a vehicle model's price per started day (ServerState.screens.models)
// over the rental period, or the package picked, plus the add-ons picked (RentalQuoteData.addonDailyCents). Registered from RiderServer's init.
package server

import java.time.Duration
import java.time.LocalDateTime
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Add-on id to its price per started day in cents. */
class RentalQuoteData {
    val addonDailyCents = ConcurrentHashMap(mapOf(1 to 500, 2 to 1200))
}

/** A model's packages (id, title, minutes) that /vehicles/pricing offers without a period; with one it offers 4, the whole period. */
internal val modelPackages = listOf(Triple(5, "1 day", 1440), Triple(6, "1 week", 10080))

private val quoteData = WeakHashMap<ServerState, RentalQuoteData>()

val ServerState.rentalQuotes: RentalQuoteData
    get() = synchronized(quoteData) { quoteData.getOrPut(this) { RentalQuoteData() } }

internal fun RiderServer.rentalQuoteRoutes() {
    route("GET", "/rent/quote") { req, _ ->
        signedIn(req) {
            val daily = state.screens.models[req.query["vehicleModelId"]?.toIntOrNull()] ?: return@signedIn RiderServer.failure(404, "No such model")
            val minutes = Duration.between(LocalDateTime.parse(req.query["pickupDate"]), LocalDateTime.parse(req.query["returnDate"])).toMinutes()
            if (minutes <= 0) return@signedIn RiderServer.failure(400, "The rental must end after it starts")
            val days = ((minutes + 1439) / 1440).toInt()
            val addons = req.query["addonIds"].orEmpty().split(',').filter { it.isNotBlank() }.map { it.toInt() }
            val unknown = addons.filterNot { state.rentalQuotes.addonDailyCents.containsKey(it) }
            if (unknown.isNotEmpty()) return@signedIn RiderServer.failure(404, "No such add-on $unknown")
            // A package is priced by its started days, and taken as many times as the period needs.
            val length = when (val id = req.query["packageId"]?.toInt()) {
                null, 4 -> minutes
                else -> modelPackages.firstOrNull { it.first == id }?.third?.toLong() ?: return@signedIn RiderServer.failure(404, "No such package $id")
            }
            val rent = (minutes + length - 1) / length * daily * ((length + 1439) / 1440)
            val total = rent.toInt() + days * addons.sumOf { state.rentalQuotes.addonDailyCents.getValue(it) }
            Response(200, mapOf("days" to days, "total" to total, "totalText" to "%d.%02d €".format(total / 100, total % 100)))
        }
    }
}
