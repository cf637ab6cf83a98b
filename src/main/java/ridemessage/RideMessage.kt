package ridemessage

/** A message the taxi home shows about the ride: the standard one, or the server's text. */
sealed interface RideMessage

object StandardRideMessage : RideMessage

data class TextRideMessage(val text: String) : RideMessage
