// The server stand-in's cancelling of a rider's ordered taxi ride (the cancel-ride dialog, quavoro), and the
// rating of an ended one (kept on the ride).
package server

internal fun RiderServer.taxiCancelRoutes() {
    val taxi = state.taxi
    route("POST", "/taxi/ride/(\\d+)/cancel") { req, match ->
        signedIn(req) { user ->
            val ride = taxi.rides[match.groupValues[1].toInt()]
            when {
                ride == null || ride["userId"] != user["id"] -> RiderServer.failure(404, "No ride ${match.groupValues[1]}")
                ride["status"] in ENDED -> RiderServer.failure(409, "The ride has ended")
                else -> {
                    ride["status"] = "RideCancelled"
                    Response(200, mapOf("id" to ride["id"], "status" to ride["status"]))
                }
            }
        }
    }
    route("POST", "/taxi/ride/(\\d+)/rating") { req, match ->
        signedIn(req) { user ->
            val ride = taxi.rides[match.groupValues[1].toInt()]
            val rating = (req.json["rating"] as Number).toInt()
            when {
                ride == null || ride["userId"] != user["id"] -> RiderServer.failure(404, "No ride ${match.groupValues[1]}")
                ride["status"] != "RideEnded" -> RiderServer.failure(409, "The ride has not ended")
                rating !in 1..5 -> RiderServer.failure(400, "A rating is 1 to 5 stars")
                else -> {
                    ride += mapOf("rating" to rating, "comment" to req.json["comment"])
                    Response(200, mapOf("id" to ride["id"], "rating" to rating))
                }
            }
        }
    }
}
