package tormevan.rider.data.rent

import responses.CancelBookingResponse

/** The booking that was cancelled. */
data class CancelBookingResponseSuccess(@JvmField val bookingId: Int? = null, @JvmField val status: String? = null) :
    CancelBookingResponse

/** Why the booking could not be cancelled; code "rental_ended" means there is nothing left to cancel. */
data class CancelBookingResponseError(@JvmField val code: String? = null, @JvmField val message: String? = null) :
    CancelBookingResponse
