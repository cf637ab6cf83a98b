package tormevan.rider.data.app

/** A country the rider can pick, with its ISO code and phone dial code (e.g. "+49"). */
data class Country(val name: String, val isoCode: String, val dialCode: String)
