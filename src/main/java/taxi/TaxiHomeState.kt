package taxi

import app.taxi.home.TaxiFlowState
import app.taxi.home.TaxiNavigationState
import app.taxi.home.TaxiSearch
import com.google.android.gms.maps.model.LatLng
import taxidata.TripStage
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

typealias RideSearchState = app.taxi.home.TaxiRideSearchState

/** Asks the screen to resolve the location settings with its pendingIntent. */
typealias LocationResolutionEvent = app.taxi.home.LocationSettingsPendingIntent

/** What the taxi home shows. */
sealed interface TaxiHomeState {
    companion object {
        /**
         * Loading while anything loads; a ride while a search for a taxi runs for the chosen
         * places or while a taxi has taken the rider's ride; the route preview once the classes for
         * a chosen place have a route; idle else.
         */
        fun of(
            classes: TaxiClassesResponseSuccess,
            loading: Boolean,
            navigation: Any?,
            flow: TaxiFlowState,
            search: Any?,
        ): TaxiHomeState {
            val places = flow.places.orEmpty()
            val route = classes.coordinates.map { LatLng(it[0], it[1]) }
            return when {
                loading || (navigation as? TaxiNavigationState)?.isLoading == true -> LoadingHomeState
                search is TaxiSearch && places.isNotEmpty() ->
                    RideState(ActiveRide(search.rideId, places.first()), TripStage.RideRequested, places, 1, route)
                flow.ride != null && flow.ride.status in TripStage.RideAccepted..TripStage.RideStarted ->
                    RideState(ActiveRide(flow.ride.id, flow.ride.places.first()), flow.ride.status, flow.ride.places, 1, route)
                route.isNotEmpty() -> RoutePreviewState(route)
                else -> IdleHomeState
            }
        }
    }
}

object LoadingHomeState : TaxiHomeState

object IdleHomeState : TaxiHomeState

data class RoutePreviewState(val route: List<LatLng>) : TaxiHomeState

/** The ride with [id], picked up at [pickup]. */
data class ActiveRide(val id: Int, val pickup: RidePlace)

/** A ride at [stage]; [stopNumber] counts the places reached (1: the pickup). */
data class RideState(
    val ride: ActiveRide,
    val stage: TripStage,
    val places: List<RidePlace>,
    val stopNumber: Int,
    val route: List<LatLng>,
) : TaxiHomeState
