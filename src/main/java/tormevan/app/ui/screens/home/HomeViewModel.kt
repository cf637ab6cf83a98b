/*
 * Holds the home screen's state and refresh triggers. At construction it starts collecting the
 * device location tracker's location. Each location update calls refresh, which restarts a
 * one-shot profile fetch and signals refreshEvents, exposed read-only as refreshState. It also
 * carries a conflated drawer-open channel, a loading flag, and the map camera and location-request
 * holders.
 */
package tormevan.app.ui.screens.home

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import data.AppConfigStore
import data.ProfileRepository
import data.RiderSettingsRepository
import device.DeviceLocationTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import ride.RideStateRepository
import settings.AppSettings
import time.TimeSource

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: ProfileRepository,
    @JvmField val navigator: Navigator,
    @JvmField val locationSource: TimeSource,
    val settings: AppSettings,
    val session: RiderSettingsRepository,
    private val zones: RemoteConfig,
    val tracker: RideStateRepository,
    private val clock: AppConfigStore,
    private val analytics: Analytics,
    val scope: DeviceLocationTracker,
) : ViewModel() {

    private var refreshJob: Job? = null
    private var locationJob: Job? = null

    // Only the most recent refresh matters, excess requests can be dropped
    private val refreshEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val refreshState: Rd.ReadonlySharedFlow<Unit>

    val loading: Rd.e1_2 = Rd.f1_2.a(false)
    @Suppress("UNCHECKED_CAST") val isLoading = loading.asStateFlow() as StateFlow<Boolean>

    init {
        refreshState = Rd.ReadonlySharedFlow(refreshEvents)

        viewModelScope.launch {
            // This runs in viewModelScope, so location collection stops when the view model is
            // cleared.
            restartLocation(this@HomeViewModel, this)
        }

    }

    fun refresh() {
        // Cancelling first means only the newest profile fetch runs, and an earlier one still
        // waiting is dropped.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            repository.profile().first()
        }
        // tryEmit never suspends. With one buffer slot and DROP_OLDEST, a burst of refreshes
        // leaves a single pending signal, and with no collector the signal is not kept.
        refreshEvents.tryEmit(Unit)
    }

    companion object {

        @JvmStatic
        fun restartLocation(model: HomeViewModel, scope: CoroutineScope) {
            // Cancelling the previous collector stops duplicate location subscriptions from
            // stacking up, since each one would refresh on every update.
            model.locationJob?.cancel()
            model.locationJob = scope.launch {
                model.scope.location.collect { model.refresh() }
            }
        }
    }

    /**
     * CONFLATED keeps only the latest unsent request, so repeated taps before the screen collects
     * open the drawer once.
     */
    private val drawerRequests = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)

    /** The home screen opens its navigation drawer on each of these. */
    val navigationDrawerRequests = drawerRequests.receiveAsFlow()

    fun openNavigationDrawer() {
        drawerRequests.trySend(Unit)
    }

    /** Where the home map's camera is, as the map reports it. */
    val cameraState = app.ui.map.CameraState()

    /** The home screen's pending location requests (the fine-location permission, then centring). */
    val locationRequests = app.data.location.LocationRequests()
}
