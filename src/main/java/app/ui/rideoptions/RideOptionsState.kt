package app.ui.rideoptions

/** The ride-options sheet: the options offered and the server's settings for them. */
data class RideOptionsState(val items: List<Any?> = emptyList(), val settings: Map<String, Any?> = emptyMap())
