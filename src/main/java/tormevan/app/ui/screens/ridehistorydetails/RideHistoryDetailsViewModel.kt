/*
 * Parses ride-details arguments from saved state and exposes the details of that ride. details
 * wraps the flow of a RequestFlow: its fetch block gets rideId and controlFlow from args, and its
 * error block gets the repository. isLoading is built from isLoadingState.
 */
package tormevan.app.ui.screens.ridehistorydetails

import L3.g_2

import M6.h5_2
import M6.o4_2

import Od.F_2

import Rd.L0_2
import Rd.U0_2
import Rd.f1_2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import appcore.Analytics
import appcore.Navigator

import appstate.SessionStore

import dispatch.AppDispatchers

import java.net.URLDecoder

import moshi.Moshi

import requestflow.RequestFlow

import ridehistory.FetchRideDetailsBlock
import ridehistory.RideDetailsErrorBlock
import ridehistory.RideHistoryRepository

/**
 * Construction throws if argumentPlaceholder is absent, and the !! on args throws
 * NullPointerException when the decoded text is the JSON literal null.
 */
class RideHistoryDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: RideHistoryRepository,
    private val navigator: Navigator,
    private val useCase: SessionStore,
    private val dispatcher: AppDispatchers,
    private val analytics: Analytics
) : ViewModel() {
    // Navigation arguments arrive as URL-encoded JSON
val args: RideHistoryDetailsArgs = Moshi(g_2(2))
    .adapter(RideHistoryDetailsArgs::class.java)
    .fromJson(
        URLDecoder.decode(
            savedStateHandle.get<String>("argumentPlaceholder")
                ?: throw Throwable("argumentPlaceholder not set"),
            "utf-8"
        )
    )!!

    /**
     * This must stay below args: Kotlin runs property initializers in declaration order, and this
     * one reads args.rideId and args.controlFlow.
     */
    val details = o4_2.b0(
        h5_2.s(
            RequestFlow(
                FetchRideDetailsBlock(repository, args.rideId, args.controlFlow, null),
                repository.dispatcher,
                null,
                RideDetailsErrorBlock(repository, null),
                4
            ).flow
        ),
        F_2.o(this),
        U0_2.a(5000L, 2),
        null
    )

    /**
     * It is internal, so code in the same module can set it, while callers read isLoading.
     */
    internal val isLoadingState = f1_2.a(false)
    val isLoading = L0_2(isLoadingState)

}
