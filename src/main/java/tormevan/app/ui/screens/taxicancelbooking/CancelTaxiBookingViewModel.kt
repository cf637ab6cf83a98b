/*
 * Backs a dialog that cancels one scheduled ride, whose id is decoded from a URL-encoded JSON
 * saved-state argument. Confirming runs the cancel request through the ride-state repository's
 * launch in viewModelScope. It passes callbacks that set isCancelling to true on start and false
 * on finish, and that close the dialog on success. Dismissing and closing both pop the cancel
 * route through the event logger.
 */
package tormevan.app.ui.screens.taxicancelbooking

import rides.RideStateRepository

import network.NetworkClient

import taxi.TaxiRepository

import com.squareup.moshi.Moshi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.net.URLDecoder

import events.EventLogger

class CancelTaxiBookingViewModel(savedStateHandle: SavedStateHandle,
                                 private val scope: NetworkClient,
                                 private val navigator: EventLogger,
                                 private val repository: RideStateRepository,
                                 private val taxiService: TaxiRepository): ViewModel() {
    /**
     * Throws if the placeholder is missing, and the !! fails if the JSON decodes to null.
     */
    private val arguments =
        Moshi.Builder()
            .build()
            .adapter(CancelTaxiBookingArgs::class.java)
            .fromJson(
                URLDecoder.decode(
                    savedStateHandle.get<String>("argumentPlaceholder")
                        ?: throw Throwable("argumentPlaceholder not set"),
                    "utf-8"
                )
            )!!

    /**
     * Starts false; exposed read-only below; the dialog's close action (ViewModelActionRunner 15) also resets it.
     */
    internal val isCancelling = MutableStateFlow(false)

    val isCancellingFlow = isCancelling.asStateFlow()

    /**
     * Aliases: translationsRepository returns the NetworkClient, and isLoading returns the same
     * flow as isCancellingFlow.
     */
    val translationsRepository get() = scope
    val isLoading get() = isCancellingFlow

    fun onDismissRequest() = onCloseClick()

    /**
     * Dismissal, the close button and a successful cancel all go through this one call, so every
     * exit uses the same back-stack pop.
     */
    fun onCloseClick() = navigator.navigate(navigation.PopBackStack("cancelTaxiBookingRoute/{argumentPlaceholder}", true))

    /** Cancels the ride; the dialog closes once the server has cancelled it. */
    fun onCancelConfirm() {
        (repository as state.RideStateRepository).launch(
            viewModelScope,
            onStart = { isCancelling.value = true },
            request = { taxiService.cancelScheduledRide(arguments.rideId) },
            onSuccess = { onCloseClick() },
            onFinish = { isCancelling.value = false },
        )
    }
}
