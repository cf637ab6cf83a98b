/*
 * Reserves the vehicle named in the screen's arguments and then swaps this dialog for the
 * cancel-reservation countdown. reserve is guarded by loading, which the request's onStart raises
 * and onFinish lowers. On success it turns the reply's seconds-to-expiry into an absolute
 * elapsed-realtime deadline for CancelReservationArgs. ROUTE and CANCEL_ROUTE are the route
 * patterns used both for navigating and for popping the back stack.
 */
package tormevan.app.ui.screens.reservation

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import domain.DateFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.LocationManagerImpl
import navigation.NavigationCommand
import navigation.Navigator
import navigation.PopBackStack
import navigation.routeWithArgs
import navigation.screenArgs
import network.NetworkClient
import state.RideStateRepository
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs
import vehicles.VehicleRepository

/** The dialog that reserves a shared vehicle; once held, the rider sees the reservation's countdown. */
class ReservationViewModel(
    savedStateHandle: SavedStateHandle,
    val translationsRepository: NetworkClient,
    private val navigator: Navigator,
    private val locationManager: LocationManagerImpl,
    private val requests: RideStateRepository,
    private val vehicleRepository: VehicleRepository,
    private val dateFormatter: DateFormatter,
) : ViewModel() {
    val args: ReservationArgs = savedStateHandle.screenArgs()

    private val loading = MutableStateFlow(false)

    /** True while the reservation request runs. */
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /** Submit: holds the vehicle, then replaces this dialog with the cancel-reservation countdown. */
    fun reserve() {
        // A second submit while the request runs is ignored; loading only becomes true once
        // onStart has run.
        if (loading.value) return
        // The deadline is elapsedRealtime plus the reply's seconds in milliseconds, so 50,000 ms
        // with 900 seconds left gives 950,000. Popping up to ROUTE inclusive removes this dialog
        // from the back stack, so pressing back from the countdown skips it.
        requests.launch(
            viewModelScope,
            onStart = { loading.value = true },
            request = { vehicleRepository.reserve(args.vehicleId) },
            onSuccess = {
                val expiry = CancelReservationArgs(SystemClock.elapsedRealtime() + it.expiresInSeconds * 1000)
                navigator.navigate(NavigationCommand(routeWithArgs(CANCEL_ROUTE, expiry), NavOptions.Builder().setPopUpTo(ROUTE, true).build(), CANCEL_ROUTE))
            },
            onFinish = { loading.value = false },
        )
    }

    /** Close and dismiss leave the vehicle free. */
    fun close() = navigator.navigate(PopBackStack(ROUTE, true))

    private companion object {
        const val ROUTE = "reservationRoute/{argumentPlaceholder}"
        const val CANCEL_ROUTE = "cancelReservationRoute/{argumentPlaceholder}"
    }
}
