package app.rental.home

import lg.BookingDetails

/** The rental booking being put together: the zones offered, the zones and dates picked, its details, and whether it can be booked. */
data class RentalBookingState(
    val zones: List<*>,
    val selectedZones: RentalZones?,
    val dates: RentalDates?,
    val details: BookingDetails?,
    val enabled: Boolean,
)
