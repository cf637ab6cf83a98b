package taxirequests

/** A request to reach the driver at [contact] (a phone number) by [kind] of contact. */
data class DriverRequest(val contact: String?, val kind: Int)
