package loyalty

import network.LoyaltyApi

/** The rider's loyalty programme on the server. */
open class LoyaltyRepository(private val api: LoyaltyApi) {
    suspend fun loyalty() = api.loyalty()
}
