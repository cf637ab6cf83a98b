package tormevan.app.ui.screens.reservationcancel

import moshi.JsonClass

/**
 * The reservation's expiry on the elapsed-realtime clock; required, as CancelReservationArgsJsonAdapter reads it.
 */
@JsonClass(generateAdapter = true)
data class CancelReservationArgs(val reservationExpirationRealtime: Long)
