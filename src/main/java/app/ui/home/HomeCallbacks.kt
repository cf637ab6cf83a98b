package app.ui.home

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import app.data.home.HomeMode
import app.data.location.LocationRequest
import app.ui.map.MapPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.home.HomeViewModel

/**
 * The home screen's actions on its view model: 0-2 the menu button of the grid, map and list
 * contents (the navigation drawer), 3 the location permission granted (location updates start and
 * the "never ask again" answer is cleared), 4 refused (the answer is kept); either answer ends the
 * pending location request.
 */
class HomeAction(@JvmField val kind: Int, private val model: HomeViewModel) : () -> Unit {
    override fun invoke() {
        if (kind == 3 || kind == 4) model.locationRequests.done()
        when (kind) {
            3 -> {
                model.scope.startUpdates()
                Ze.HomeViewModelFunction(4, model).invoke()
            }
            4 -> Ze.HomeViewModelFunction(3, model).invoke()
            else -> Ze.HomeViewModelFunction(kind, model).invoke()
        }
    }
}

/** The grid (0), map (1) or list (2) content reports its map once it is ready. */
class HomeMapCallback(private val model: HomeViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        model.cameraState.position.value = position as MapPosition?
    }
}

/** How far the home's bottom sheet is open. */
enum class HomeSheetValue { Collapsed, Expanded }

object HomeSheetDefaults {
    @JvmField
    val initial = HomeSheetValue.Collapsed
}

object HomeStaticCallbacks {
    /** The cards of the list mode start shown. */
    @JvmField
    val saveableInit: () -> MutableState<Boolean> = { mutableStateOf(true) }

    /** The list mode's caption for where its map looks. */
    @JvmField
    val listCallback: (MapPosition?) -> String = { position ->
        position?.target?.let { "%.5f, %.5f".format(java.util.Locale.ROOT, it.latitude, it.longitude) } ?: ""
    }
}

/** Which content each home mode shows: 1 the map, 2 the list, 3 the grid. */
object HomeWhenMappings {
    @JvmField
    val homeMode = IntArray(HomeMode.entries.size).also {
        it[HomeMode.TAXI.ordinal] = 1
        it[HomeMode.RENTAL.ordinal] = 2
        it[HomeMode.SHARING.ordinal] = 3
    }
}

/** The permission dialog's answer: the sheet goes back to its first state and is hidden. */
class PermissionResultHandler(private val hideSheet: Function0<*>, private val sheetState: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(granted: Any?) {
        (sheetState as MutableState<Any?>).value = HomeSheetDefaults.initial
        hideSheet()
    }
}

/** The home's runtime permission over the M6.Z4_2 permission request, which asks the activity and reports the system's answer to its callbacks. */
class PermissionState(private val request: M6.PermissionRequest) {
    val granted: Boolean get() = request.a()

    fun launchPermissionRequest() = request.c()
}

/** While following is on, the map is centred on each new location. */
class LocationCenterEffect(
    private val location: State<*>,
    private val position: State<*>,
    private val followLocation: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val here = location.value as Location? ?: return
        if (followLocation.value) (position.value as MapPosition?)?.center(here)
    }
}

/** A pending location request: the sheet is hidden and the fine-location permission asked for. */
class LocationRequestEffect(
    private val permission: PermissionState,
    private val hideSheet: Function0<*>,
    private val request: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (request.value as LocationRequest? == null) return
        hideSheet()
        permission.launchPermissionRequest()
    }
}

/**
 * While the screen is started its data is refreshed (Ze.lifecycleStartedCollector); on the first launch the first
 * commit's control-flow gate picks the mode the home shows from the server's modes (Ze.controlFlowGate).
 */
class HomeLifecycleEffect(
    private val homeMode: MutableState<*>,
    private val firstLaunch: MutableState<Boolean>,
    private val lifecycle: Lifecycle,
    private val modes: List<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { Ze.lifecycleStartedCollector(lifecycle, model) }
        val flows = modes?.map { tormevan.rider.data.app.ControlFlow((it as HomeMode).a) }
        Ze.controlFlowGate(flows, lifecycle, homeMode as MutableState<HomeMode?>, firstLaunch, model)
    }
}
