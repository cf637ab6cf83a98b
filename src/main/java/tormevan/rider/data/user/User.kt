package tormevan.rider.data.user

/** The signed-in rider as the server describes them. */
data class User(
    val id: Int,
    val name: String? = null,
    val email: String? = null,
    val restricted: Boolean = false,
    val verified: Boolean = false,
    val locked: Boolean = false,
    val pendingCount: Int = 0,
    val pendingSince: String? = null,
    /** False when the account is switched off. */
    val enabled: Boolean = true,
    /** The debt the rider has to pay off (cents), null for none. */
    val outstandingAmount: Long? = null,
)
