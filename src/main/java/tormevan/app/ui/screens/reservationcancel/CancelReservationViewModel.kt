/*
 * Holds the cancel-reservation screen state, parsed from a URL-encoded JSON argument, and cancels
 * the reservation on request. Construction parses args and then starts CancelReservationStartBlock
 * with this view model. cancel hands the loading, cancel and navigation blocks to
 * AppDispatchers.launch.
 */
package tormevan.app.ui.screens.reservationcancel

import L3.g_2

import M6.n4_2

import Od.F_2

import Rd.L0_2
import Rd.f1_2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import appcore.NavigationCommand
import appcore.Navigator

import appscope.AppScope

import appstate.SessionStore

import dispatch.AppDispatchers

import java.net.URLDecoder

import moshi.Moshi

import startblocks.CancelReservationStartBlock

/**
 * Construction throws if savedStateHandle has no argumentPlaceholder string. There is no !! after
 * fromJson, so args can be null, and decoding "%7B%7D" gives {}, which makes the adapter throw for
 * the missing field.
 */
class CancelReservationViewModel(
    savedStateHandle: SavedStateHandle,

    private val repository: SessionStore,
    private val navigator: Navigator,
    private val dispatcher: AppDispatchers,
    private val scope: AppScope
) : ViewModel() {
    // Navigation arguments arrive as URL-encoded JSON
val args: CancelReservationArgs? = Moshi(g_2(2))
    .adapter(CancelReservationArgs::class.java)
    .fromJson(
        URLDecoder.decode(
            savedStateHandle.get<String>("argumentPlaceholder")
                ?: throw Throwable("argumentPlaceholder not set"),
            "utf-8"
        )
    )

    private val _isLoading = f1_2.a(false)
    val isLoading = L0_2(_isLoading)

    init {
        n4_2.Q(F_2.o(this), null, 0, CancelReservationStartBlock(this, null), 3)
    }


    fun navigateToCancelReservation() {
        // The route holds the literal text {argumentPlaceholder}, not an encoded args value.
        navigator.navigate(NavigationCommand("cancelReservationRoute/{argumentPlaceholder}",true))
    }

    /** Releases the hold on the server, then closes. */
    fun cancel() {
        // The first block raises _isLoading and the last clears it; when each block runs is left
        // to launch.
        dispatcher.launch(F_2.o(this), { _isLoading.value = true }, { scope.cancelReservation() }, { navigateToCancelReservation() }, { _isLoading.value = false })
    }

}
