package rentalhome

import tormevan.rider.data.rent.CurrentRideResponse

/** A rental period as zone-less ISO local date-times; an empty [start] means not computed yet. */
data class RentalPeriod(val start: String, val end: String)

/** The rental station picked: its zone and the station in it. */
data class StationSelection(val zoneId: Int?, val stationId: Int?)

sealed interface RentalHomeUiState {
    object Loading : RentalHomeUiState

    /**
     * [booking] is (zones known, station, period, profile, loading); [selection] is (vehicle model,
     * rent error, (packages, extras), selected index, vehicle).
     */
    data class Loaded(val ride: CurrentRideResponse, val booking: List<Any?>, val selection: List<Any?>, val promo: Any?) :
        RentalHomeUiState
}
