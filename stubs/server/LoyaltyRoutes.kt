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
    fun answer(user: Map<String, Any?>) =
        Response(200, mapOf("title" to data.title, "levels" to data.levels, "activeLevel" to data.activeLevels[user["id"]!!], "enabled" to data.enabled))
    route("GET", "/loyalty") { req, _ -> signedIn(req) { user -> answer(user) } }
    // Joining makes the level the rider's active one, with a bonus certificate to claim; one level at a time.
    route("POST", "/loyalty/levels/(\\d+)/join") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1].toInt()
            when {
                data.levels.none { it["id"] == id } -> RiderServer.failure(404, "No loyalty level $id")
                data.activeLevels.containsKey(user["id"]!!) -> RiderServer.failure(409, "Already in a loyalty level")
                else -> {
                    data.activeLevels[user["id"]!!] = mapOf("id" to id, "bonusCertificateId" to "bonus-${user["id"]}-$id", "activeReward" to null)
                    answer(user)
                }
            }
        }
    }
    // Claiming the active level's bonus turns it into the level's reward.
    route("POST", "/loyalty/bonuses/([^/]+)/claim") { req, match ->
        signedIn(req) { user ->
            val active = data.activeLevels[user["id"]!!]
            if (active == null || active["bonusCertificateId"] != match.groupValues[1]) {
                RiderServer.failure(404, "No bonus ${match.groupValues[1]}")
            } else {
                val reward = data.levels.first { it["id"] == active["id"] }["reward"]
                data.activeLevels[user["id"]!!] = mapOf("id" to active["id"], "bonusCertificateId" to null, "activeReward" to reward)
                answer(user)
            }
        }
    }
}
