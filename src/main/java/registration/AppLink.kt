package registration

/** A web page to open in the app: its [url] and the [title] shown over it. */
data class AppLink(val url: String, val title: String)
