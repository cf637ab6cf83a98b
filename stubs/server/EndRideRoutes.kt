// The server stand-in's end of a shared-vehicle ride: the ride ends where the rider is, or asks for the location;
// it costs its vehicles' price (cents), taken from the rider's wallet balance, or is refused while the balance falls short;
// the ended ride is kept with the photos taken at its end.
package server

internal fun RiderServer.endRideRoutes() {
    route("POST", "/vehicles/rides/end") { req, _ ->
        signedIn(req) { user ->
            val ride = state.sharing.rides[user["id"]!!]
            val vehicleId = (req.json["vehicleId"] as? Number)?.toInt()
            val latitude = (req.json["latitude"] as? Number)?.toDouble()
            val longitude = (req.json["longitude"] as? Number)?.toDouble()
            @Suppress("UNCHECKED_CAST")
            val vehicles = ride?.get("vehicles") as? List<MutableMap<String, Any?>>
            val price = vehicles.orEmpty().sumOf { it["price"] as? Int ?: 0 }
            val balance = state.screens.balances[user["id"]] ?: 0
            when {
                vehicles == null || vehicles.none { it["id"] == vehicleId } -> RiderServer.failure(404, "No ride on vehicle $vehicleId")
                latitude == null || longitude == null -> Response(200, mapOf("ended" to false, "locationRequired" to true))
                balance < price -> Response(200, mapOf("ended" to false, "insufficientFunds" to true, "amount" to price - balance, "currency" to "EUR"))
                else -> {
                    vehicles.forEach {
                        it["isLocked"] = false
                        it["isPaused"] = false
                        it["coordinates"] = mapOf("latitude" to latitude, "longitude" to longitude)
                    }
                    state.screens.balances[user["id"]] = balance - price
                    state.sharing.rides.remove(user["id"]!!)
                    state.sharing.ended += ride + ("photos" to (req.json["photos"] as? List<*>).orEmpty().map { java.util.Base64.getDecoder().decode(it as String) })
                    Response(200, mapOf("ended" to true, "rideId" to ride["rideId"]))
                }
            }
        }
    }
}
