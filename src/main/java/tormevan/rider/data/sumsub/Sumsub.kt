package tormevan.rider.data.sumsub

/** An access token for the identity-verification SDK, issued for one user. */
data class Sumsub(val token: String, val userId: String? = null)
