/*
 * Backs a vehicle card. It loads the card's data for one vehicle through the request runner,
 * tracks start and finish flags that combine into isBusy, and holds a result for the UI to read.
 * It also opens the more-actions, reservation and start-ride screens through the navigator.
 */
package tormevan.app.ui.screens.home.sharing

import android.location.Location
import androidx.lifecycle.ViewModel
import home.CombineLoadingFlags
import home.FetchVehicleCard
import home.HideCardLoading
import home.OnVehicleCardLoaded
import home.ShowCardLoading
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import location.LocationTracker
import navigation.NavigationCommand
import navigation.Navigator
import navigation.routeWithArgs
import requests.RequestRunner
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.reservation.ReservationArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import routes.MoreActionsNavOptions
import store.PaymentStore
import store.ProfileStore
import user.UserRepository
import vehicles.VehicleRepository

class VehicleCardViewModel(
    val navigator: Navigator,
    val requestRunner: RequestRunner,
    val locationTracker: LocationTracker,
    val vehicleRepository: VehicleRepository,
    val profileStore: ProfileStore,
    val paymentStore: PaymentStore,
    val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Written here and read elsewhere through the read-only flow below; isFinishing follows the
     * same pattern.
     */
    val isStarting = MutableStateFlow(false)
    val isStartingFlow = isStarting.asStateFlow()
    val isFinishing = MutableStateFlow(false)
    val isFinishingFlow = isFinishing.asStateFlow()
    /**
     * A plain combined flow without stateIn, so each collector runs its own combination.
     */
    val isBusy = combine(isStartingFlow, isFinishingFlow, CombineLoadingFlags(3, null))
    val result = MutableStateFlow<Any?>(null)
    val resultFlow = result.asStateFlow()

    /**
     * Returns the same read-only flow as resultFlow.
     */
    fun resultState(): StateFlow<Any?> {
        return resultFlow
    }

    fun loadVehicleCard(scope: CoroutineScope, vehicleId: Int, refresh: Boolean) {
        // The location is read once, at call time, and may be null when none is known yet.
        val location: Location? = locationTracker.location.value
        // Launched in the caller's scope, so cancelling that scope cancels the load;
        // HideCardLoading is passed as onFinish.
        requestRunner.launch(
            scope,
            ShowCardLoading(this, null),
            FetchVehicleCard(this, vehicleId, location, null),
            OnVehicleCardLoaded(this, vehicleId, refresh, null),
            onFinish = HideCardLoading(this, 0),
        )
    }

    fun openMoreActions(args: MoreVehicleActionsArgs) {
        // In the serialized args, % becomes %25 and + becomes %2B before the whole string is
        // URL-encoded. Those characters therefore end up encoded twice, so a + appears as %252B in
        // the route.
        val route = "moreVehicleActionsRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(
                Z9.B_2(L3.g_2(2)).a(MoreVehicleActionsArgs::class.java).e(args)
                    .replace("%", "%25")
                    .replace("+", "%2B"),
                "utf-8",
            ),
        )
        // Unlike the other two routes here, this one passes navigation options built from
        // MoreActionsNavOptions.
        val options = R2.a_2.V(MoreActionsNavOptions)
        navigator.navigate(NavigationCommand(route, options, null))
    }

    /** Opens the reservation of the card's vehicle. */
    fun openReservation(args: ReservationArgs) {
        // routeWithArgs fills the placeholder from args; this route and the start-ride route pass
        // no navigation options.
        navigator.navigate(NavigationCommand(routeWithArgs("reservationRoute/{argumentPlaceholder}", args), null, null))
    }

    /** Opens the start of a ride on the card's vehicle. */
    fun openStartRide(args: StartRideArgs) {
        navigator.navigate(NavigationCommand(routeWithArgs("startRideRoute/{argumentPlaceholder}", args), null, null))
    }
}
