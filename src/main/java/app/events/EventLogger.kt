package app.events

/** The navigator as the rental steps name it: [log] navigates when given a navigation command. */
interface EventLogger {
    fun log(event: Any?)
}
