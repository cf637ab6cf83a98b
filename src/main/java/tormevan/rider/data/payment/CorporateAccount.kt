package tormevan.rider.data.payment

/** A company account the rider may charge rides to. */
data class CorporateAccount(val id: Int, val name: String)
