package tormevan.rider.data.loyalty

/** A level of the loyalty programme: what it takes (points, rides) and the reward it gives. */
data class LoyaltyLevel(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val points: String,
    @JvmField val rides: String,
    @JvmField val reward: String,
)

/** The level the rider is in, the bonus certificate it gave (if any) and the reward still running (if any). */
data class ActiveLevel(@JvmField val id: Int, @JvmField val bonusCertificateId: String? = null, @JvmField val activeReward: String? = null)

/**
 * The rider's loyalty programme: its how-it-works [title], the [levels], the rider's [activeLevel],
 * whether it is [enabled] for them and the level whose joining awaits confirmation.
 */
data class LoyaltyResponse(
    @JvmField val title: String?,
    @JvmField val levels: List<LoyaltyLevel>,
    @JvmField val activeLevel: ActiveLevel? = null,
    @JvmField val enabled: Boolean = true,
    @JvmField val pendingLevelId: Int? = null,
)
