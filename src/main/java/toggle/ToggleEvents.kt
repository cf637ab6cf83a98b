package toggle

/** A switch turned on or off. */
sealed interface ToggleEvent

object ToggleOn : ToggleEvent

object ToggleOff : ToggleEvent
