// The server stand-in's vehicle actions: sounding a shared vehicle's horn and switching its light
// (kept on the vehicle as "lightOn"); both answer the vehicle's light state.
package server

internal fun RiderServer.vehicleActionRoutes() {
    fun withVehicle(req: Request, id: Int, act: (MutableMap<String, Any?>) -> Unit) = signedIn(req) {
        state.sharing.vehicles.firstOrNull { it["id"] == id }
            ?.let { vehicle -> act(vehicle); Response(200, mapOf("lightOn" to (vehicle["lightOn"] == true))) }
            ?: RiderServer.failure(404, "No vehicle $id")
    }
    route("POST", "/vehicles/(\\d+)/horn") { req, match -> withVehicle(req, match.groupValues[1].toInt()) { } }
    route("POST", "/vehicles/(\\d+)/light") { req, match ->
        val on = req.json["on"] as? Boolean ?: return@route RiderServer.failure(400, "on is required")
        withVehicle(req, match.groupValues[1].toInt()) { it["lightOn"] = on }
    }
}
