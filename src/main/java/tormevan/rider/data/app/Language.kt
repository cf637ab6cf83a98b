package tormevan.rider.data.app

/** A language the app can be shown in; [code] is what the app sends back when the rider picks it. */
data class Language(val code: String, val name: String)
