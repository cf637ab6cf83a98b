package tormevan.app.ui.screens.rentalcancelbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cancelbooking.CancelBookingErrorHandler
import cancelbooking.CancelBookingResultHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.PopBackStack
import network.NetworkClient
import rental.RentalRepository
import state.RideStateRepository
import tracking.execute

/** The dialog that cancels the rider's rental booking. */
class CancelBookingViewModel(
    val translationsRepository: NetworkClient,
    @JvmField val eventLogger: routing.EventLogger,
    private val bookingRepository: RentalRepository,
    private val requests: RideStateRepository,
) : ViewModel() {
    /** True from the confirm click until the server's answer is handled. */
    @JvmField val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** Confirm: asks the server to cancel; CancelBookingResultHandler or CancelBookingErrorHandler handle the outcome. */
    fun cancelBooking() {
        if (loadingState.value) return
        loadingState.value = true
        requests.execute(
            viewModelScope,
            continuation = { bookingRepository.cancelBooking() },
            success = CancelBookingResultHandler(this, null),
            error = CancelBookingErrorHandler(this, null),
        )
    }

    /** Reloads the rider's booking from the server into the rental repository. */
    fun refresh() {
        requests.launchRequest(viewModelScope, request = { bookingRepository.currentRide() }, onSuccess = { bookingRepository.saveCurrentRide(it) })
    }

    /** Close and dismiss leave the booking as it is. */
    fun close() = eventLogger.navigate(PopBackStack("cancelBookingRoute", true))
}
