package tormevan.rider.data.user

/** The signed-in rider as the server describes them. */
data class User(
    val id: Int,
    val name: String? = null,
    val email: String? = null,
    @JvmField val restricted: Boolean = false,
    @JvmField val verified: Boolean = false,
    @JvmField val locked: Boolean = false,
    @JvmField val pendingCount: Int = 0,
    @JvmField val pendingSince: String? = null,
    /** False when the account is switched off. */
    val enabled: Boolean = true,
    val firstName: String? = null,
    val lastName: String? = null,
    /** The debt the rider has to pay off (cents), null for none. */
    val outstandingAmount: Long? = null,
    /** The rider's own promo code, to share. */
    val promoCode: String? = null,
    /** The ID verification an unverified rider is asked to complete (its user_verification_id). */
    val verificationId: String? = null,
)
