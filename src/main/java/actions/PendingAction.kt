package actions

/** The vehicle action waiting for the server's answer, if any. */
enum class PendingAction { NONE, HORN, LIGHT }
