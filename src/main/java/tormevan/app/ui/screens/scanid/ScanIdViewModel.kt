package tormevan.app.ui.screens.scanid

import androidx.lifecycle.viewModelScope
import network.NetworkClient
import scanning.ScanState
import session.UserSessionStore
import tracking.LocationTracker
import vg.BaseViewModel
import vg.StateHolder

/** Scanning the rider's ID document photo by photo; the scan's state is in [scanController]. */
class ScanIdViewModel(
    private val networkClient: NetworkClient,
    private val userSessionStore: UserSessionStore,
    private val locationTracker: LocationTracker,
) : BaseViewModel() {
    val scanController = StateHolder(viewModelScope, ScanState())

    override val uiState: StateHolder
        get() = scanController

    /** The photos taken so far, one per step. */
    val photos: MutableList<java.io.File> = java.util.concurrent.CopyOnWriteArrayList()
}
