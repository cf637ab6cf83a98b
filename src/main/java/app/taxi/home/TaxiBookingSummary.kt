package app.taxi.home

import com.google.android.gms.maps.model.LatLng
import tormevan.rider.data.taxi.TaxiClass

/**
 * What the taxi booking sheet shows: the chosen [places], the [classes] offered with the [selected]
 * one, whether booking is [enabled], the [route], whether the ride is [isScheduled], the rider's
 * chosen schedule ([scheduleText]) and the server's label for it.
 */
data class TaxiBookingSummary(
    val places: List<*>,
    val classes: List<TaxiClass>,
    val selected: Int?,
    val enabled: Boolean,
    val route: List<LatLng>,
    val isScheduled: Boolean,
    val scheduleText: String?,
    val scheduledLabel: String?,
)
