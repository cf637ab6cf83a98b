package locale

/** The language the app shows its texts in ([language]: an ISO code such as "en"). */
data class LocaleConfig(val language: String)
