package session

/** The country the rider's phone number is in: its dialling [code] and ISO [region]. */
data class SessionInfo(val code: Int, val region: String)
