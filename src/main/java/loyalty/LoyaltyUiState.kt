package loyalty

import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

/** What the loyalty screen shows: the levels, the rider's active one, the how-it-works text, and the level being joined. */
data class LoyaltyUiState(
    @JvmField val levels: List<LoyaltyLevel>,
    @JvmField val activeLevel: ActiveLevel?,
    @JvmField val title: String?,
    @JvmField val enabled: Boolean,
    @JvmField val pending: Int?,
) : kf.f_2 {
    // The names LoyaltyComposablesKt reads them by (kf.LoyaltyUiState).
    val a get() = levels
    val b get() = activeLevel
    val c get() = title
    val e get() = pending
}
