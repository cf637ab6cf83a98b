package accounts

/** An account the rider can pick (a corporate or personal payer), by its id. */
data class AccountEntry(val id: Int, val name: String)
