package tormevan.rider.data.user

/** What confirming a phone number gives: the session's token and whether the rider has registered yet. */
data class PhoneSession(val accessToken: String, val registered: Boolean)
