package tormevan.rider.data.taxi

import taxidata.TaxiClassesResponse

/**
 * The classes offered for a ride to a chosen place; [coordinates] are the route's [latitude, longitude] points; [scheduled] when
 * booked for later; [schedule] the dates and times the ride can be booked for (the taxi calendar's arguments).
 */
data class TaxiClassesResponseSuccess(
    @JvmField val classes: List<TaxiClass>,
    @JvmField val coordinates: List<List<Double>>,
    @JvmField val scheduled: ScheduledData? = null,
    @JvmField val schedule: tormevan.app.ui.screens.taxicalendar.TaxiCalendarArgs? = null,
) : TaxiClassesResponse

/** The server's label for when a scheduled ride is booked. */
data class ScheduledData(@JvmField val label: String)

data class TaxiClassesResponseError(@JvmField val title: String, @JvmField val message: String) : TaxiClassesResponse
