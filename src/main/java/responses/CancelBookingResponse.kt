package responses

/** The server's answer to cancelling a booking: CancelBookingResponseSuccess or CancelBookingResponseError. */
interface CancelBookingResponse
