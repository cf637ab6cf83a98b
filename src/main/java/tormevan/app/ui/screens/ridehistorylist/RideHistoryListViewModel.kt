/*
 * Parses the ride history list arguments, builds paged items for args.controlFlow and exposes the
 * event logger's events. On construction it also calls B1_2.e with a tag chosen by controlFlow.
 */
package tormevan.app.ui.screens.ridehistorylist

import L3.g_2

import M6.j4_2

import Od.F_2

import S3.P0_2
import S3.R0_2
import S3.m0_2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import appcore.Navigator

import appstate.EventLogger
import appstate.SessionStore

import com.onesignal.B1_2

import java.net.URLDecoder

import moshi.Moshi

import ridehistory.RideHistoryRepository

import ridehistorypaging.RideHistoryPagingSourceFactory

/**
 * Construction throws if argumentPlaceholder is absent, and a JSON null argument fails at the !!
 * with NullPointerException.
 */
class RideHistoryListViewModel(
    savedStateHandle: SavedStateHandle,
    repository: RideHistoryRepository,
    private val sessionStore: SessionStore,
    private val navigator: Navigator,
    eventLogger: EventLogger
) : ViewModel() {
    // Navigation arguments arrive as URL-encoded JSON
val args: RideHistoryListArgs = Moshi(g_2(2))
    .adapter(RideHistoryListArgs::class.java)
    .fromJson(
        URLDecoder.decode(
            savedStateHandle.get<String>("argumentPlaceholder")
                ?: throw Throwable("argumentPlaceholder not set"),
            "utf-8"
        )
    )!!

    /**
     * This must stay below args, because initializers run in order and the paging source factory
     * reads args.controlFlow.
     */
    val items = j4_2.a(
        m0_2(
            P0_2(RideHistoryPagingSourceFactory(24, repository, args.controlFlow), null),
            null,
            R0_2(11)
        ).f,
        F_2.o(this)
    )

    val events = eventLogger.events()

    init {
        // Matching is exact: "TAXI", "SHARING" and "RENTAL" each send their own tag, and any other
        // value, such as "taxi", makes no call.
        when (args.controlFlow) {
            "TAXI" -> {
                B1_2.e("ride_history")
            }
            "SHARING" -> {
                B1_2.e("share_history")
            }
            "RENTAL" -> {
                B1_2.e("rent_history")
            }
        }
    }

}
