package loyalty

import network.LoyaltyApi

/** The rider's loyalty programme on the server. */
open class LoyaltyRepository(private val api: LoyaltyApi) {
    suspend fun loyalty() = api.loyalty()

    /** Joins the level [levelId]; the server answers the programme with it active. */
    suspend fun joinLevel(levelId: Int) = api.joinLevel(levelId)

    /** Claims the active level's bonus [bonusCertificateId]; the answer holds its reward. */
    suspend fun claimBonus(bonusCertificateId: String) = api.claimBonus(bonusCertificateId)
}
