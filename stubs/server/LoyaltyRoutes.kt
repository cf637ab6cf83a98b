// The server stand-in's loyalty programme: its levels, and per rider the level they are in
// (ServerState.loyalty).
package server

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class LoyaltyData {
    var title: String? = "Ride more, pay less"

    /** Whether the programme is open to riders. */
    var enabled = true

    val levels = mutableListOf(
        mapOf("id" to 1, "title" to "Starter", "description" to "Your first rides", "points" to "0", "rides" to "5", "reward" to "5% off next 5 rides"),
        mapOf("id" to 2, "title" to "Pro", "description" to "For regular riders", "points" to "50", "rides" to "20", "reward" to "10% off next 10 rides"),
    )

    /** User id to their active level {id, bonusCertificateId, activeReward}. */
    val activeLevels = ConcurrentHashMap<Any, Map<String, Any?>>()
}

private val loyaltyData = WeakHashMap<ServerState, LoyaltyData>()

val ServerState.loyalty: LoyaltyData
    get() = synchronized(loyaltyData) { loyaltyData.getOrPut(this) { LoyaltyData() } }

internal fun RiderServer.loyaltyRoutes() {
    val data = state.loyalty
    route("GET", "/loyalty") { req, _ ->
        signedIn(req) { user ->
            Response(200, mapOf("title" to data.title, "levels" to data.levels, "activeLevel" to data.activeLevels[user["id"]!!], "enabled" to data.enabled))
        }
    }
}
