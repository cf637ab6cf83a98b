/*
 * Drives the sharing home screen by turning repositories, loaders and the local zone table into
 * StateFlows the UI collects. The vehicle list comes from vehicleLoader, reloaded on an interval,
 * and is combined with rideLoader and pendingLoader into vehicles. That list feeds vehicle types,
 * cards, the selected vehicle, card items and zones. Zones are read from rows whose controlFlow is
 * SHARING, narrowed by filter and time, and recomputed on ticks derived from zoneRefreshTimes,
 * which filterOpenZones fills with the moment opening hours next change. Most derived flows use
 * stateIn with WhileSubscribed, so they run only while collected, while rideSettings and
 * categoryIds start eagerly.
 */
package tormevan.app.ui.screens.home.sharing

import M6.a5_2
import M6.b5_2
import M6.h5_2
import M6.o4_2
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.CatalogItem
import catalog.CatalogRepository
import com.onesignal.B1_2
import config.ConfigRepository
import flows.MappedFlow
import flows.MutableFlowState
import flows.ReadOnlyFlowState
import home.FetchVehicleDetails
import home.FetchVehicles
import home.HomeStateCombiner
import home.LoadSharingData
import home.LocationAvailable
import home.LocationUnavailable
import home.OnRideStartRefresh
import home.OnRideStarted
import home.OnSharingDataFailed
import home.OnSharingDataLoaded
import home.OnVehicleDetailsLoaded
import home.OnVehiclesLoaded
import home.OnVehiclesRefresh
import home.RefreshTickTransform
import home.RefreshTimerTransform
import home.ResolveLocationSettings
import home.SettingsSelector
import home.TripleTransform
import home.VehicleCardsTransform
import home.ZoneFilterTransform
import home.ZonesTransform
import java.time.Duration
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import loading.Loader
import loading.Snapshot
import location.LocationTracker
import navigation.Navigator
import presentation.CardItemsTransform
import requests.RequestMonitor
import requests.RequestRunner
import tormevan.rider.data.vehicle.HiddenVehicle
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity
import settings.SettingsRepository
import store.PaymentStore
import store.RideStore
import time.TimeSource
import transforms.FlowTransforms
import transforms.VehicleListTransform
import user.UserPreferences
import user.UserRepository
import vehicles.RideStartCall
import vehicles.RideStartFallback
import vehicles.VehicleDetailsCall
import vehicles.VehicleDetailsFallback
import vehicles.VehicleListCall
import vehicles.VehicleListFallback
import vehicles.VehicleRepository
import vehicles.VehicleSession
import zone.ZoneDao
import zone.ZoneQueryCallable

class SharingHomeViewModel(
    val timeSource: TimeSource,
    val locationTracker: LocationTracker,
    val vehicleRepository: VehicleRepository,
    val userRepository: UserRepository,
    val navigator: Navigator,
    val requestRunner: RequestRunner,
    val userPreferences: UserPreferences,
    val settingsRepository: SettingsRepository,
    val rideStore: RideStore,
    val zoneDao: ZoneDao,
    val requestMonitor: RequestMonitor,
    val configRepository: ConfigRepository,
    val catalogRepository: CatalogRepository,
    val paymentStore: PaymentStore,
) : ViewModel() {
    var refreshJob: Job? = null
    var catalogItem: CatalogItem? = null
    var session: VehicleSession? = null
    var lastVehicle: Vehicle? = null
    var savedIndex: Int? = null
    var savedOffset: Int? = null

    /**
     * Feeds homeState together with selectedMarker; writing either one recombines it.
     */
    val isPanelExpanded = MutableStateFlow(false)
    val selectedMarker = MutableStateFlow<Any?>(null)
    /**
     * Recomputes whenever settings, repository updates, panel state or the marker change.
     * WhileSubscribed(5000) keeps the upstream running five seconds after the last collector
     * leaves, so a brief UI recreation does not restart it; the value is null until the first
     * combination arrives.
     */
    val homeState = h5_2.s(
        combine(
            b5_2.a(o4_2.F(settingsRepository.current), SettingsSelector),
            vehicleRepository.updates,
            isPanelExpanded,
            selectedMarker,
            HomeStateCombiner(0, null),
        )
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val isRefreshing = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<Any?>(null)
    val nearbyIds = MutableStateFlow(emptyList<Int>())
    val hiddenMap = MutableStateFlow(rd.w_2.a)
    val selectedTypes = MutableStateFlow(emptyList<String>())
    val visibleZones = MutableStateFlow(emptyList<Any>())
    val visibleZonesFlow = visibleZones.asStateFlow()
    /**
     * Starts at 1; any value above 1 switches resolveVehicleTypes and canChangeSelection to their
     * multi-vehicle branch.
     */
    val vehicleCount = MutableStateFlow(1)
    val selectedVehicleIds = MutableStateFlow(emptyList<Int>())
    val isBooking = MutableStateFlow(false)
    val rideLoader = MutableStateFlow<Loader?>(null)
    val pendingLoader = MutableStateFlow<Loader?>(null)
    val zoneFilter = MutableStateFlow<Any?>(null)

    // Reloads the vehicle list every minute.
    val vehicleLoader: Loader = Loader(
        VehicleListCall(null, FetchVehicles(this, null), vehicleRepository),
        vehicleRepository.dispatcher,
        onFailure = VehicleListFallback(vehicleRepository, null),
    ).also { loader ->
        loader.refreshInterval = 60000
        // The handlers are attached after construction, inside also, because OnVehiclesRefresh
        // needs the loader itself, which exists only once the constructor has returned.
        loader.onRefresh = OnVehiclesRefresh(this, loader, null)
        loader.onResult = OnVehiclesLoaded(this, null)
    }

    /**
     * Merges the list loader's state with the ride and pending loaders, so replacing rideLoader
     * (as startRide does) or pendingLoader reshapes the list. WhileSubscribed() with no timeout
     * stops the upstream as soon as the last collector leaves; null means no list yet.
     */
    val vehicles = combine(
        vehicleLoader.state,
        o4_2.e0(rideLoader, FlowTransforms(4, null)),
        o4_2.e0(pendingLoader, FlowTransforms(5, null)),
        VehicleListTransform(this, null, 2),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * resolveVehicleTypes reads this value directly; it stays an empty list until vehicles first
     * emits while a subscriber is present.
     */
    val vehicleTypes: StateFlow<List<String>> = MappedFlow<List<String>>(o4_2.F(vehicles), 7)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val multiSelect = MutableStateFlow(false)
    /**
     * A change to the list, the chosen types, the chosen IDs, the count or multiSelect rebuilds
     * the cards.
     */
    val vehicleCards = combine(
        o4_2.F(vehicles),
        selectedTypes,
        selectedVehicleIds,
        vehicleCount,
        multiSelect,
        VehicleCardsTransform(this, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * Cleared through clearSelectedVehicle, which first asks canChangeSelection.
     */
    val selectedVehicleId = MutableStateFlow<Any?>(null)
    /**
     * Follows vehicles and selectedVehicleId; canChangeSelection reads its value to see whether
     * the selected vehicle is locked.
     */
    @JvmField
    val selectedVehicle = ReadOnlyFlowState(combine(
        o4_2.F(vehicles),
        selectedVehicleId,
        FlowTransforms<Vehicle?>(3, null),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null))

    /**
     * Unlike vehicleLoader, no refreshInterval or onRefresh is set on this loader.
     */
    val detailsLoader: Loader = Loader(
        VehicleDetailsCall(null, FetchVehicleDetails(this, null), vehicleRepository),
        vehicleRepository.dispatcher,
        onFailure = VehicleDetailsFallback(vehicleRepository, null),
    ).also { loader ->
        loader.onResult = OnVehicleDetailsLoaded(this, null)
    }

    val vehicleDetails = h5_2.s<Vehicle?>(MappedFlow(detailsLoader.state, 8))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val isCardVisible = MutableStateFlow(false)
    /**
     * Holds a visibility change to apply later; applyPendingCardVisibility consumes it.
     */
    val pendingCardVisibility = MutableStateFlow<Boolean?>(null)
    val cardState = MutableStateFlow(emptyList<Any>())
    val cardStateFlow = cardState.asStateFlow()
    /**
     * Starts true; trackingEnabled below is this same object, so a write through either name is
     * seen through both.
     */
    val isFollowingUser = MutableFlowState(true)
    /**
     * The last input bundles vehicles, selectedTypes and vehicleCount through TripleTransform, so
     * a change to any of them also rebuilds the items; the list is empty until the first
     * combination.
     */
    val cardItems = combine(
        cardStateFlow,
        selectedVehicleIds,
        selectedVehicle,
        isFollowingUser,
        combine(vehicles, selectedTypes, vehicleCount, TripleTransform(4, null)),
        CardItemsTransform(this, null, 2),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Receives the elapsed-realtime moment at which the set of open zones changes next.
    val zoneRefreshTimes = Channel<Long>(onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Builds the zone pipeline once, at construction. It runs from table rows to open zones, then
     * through filter and time, then refresh ticks, and finally to the UI model.
     */
    val sharingZones = run {
        val query = W3.F_2.a(0, "SELECT * FROM zoneentity WHERE controlFlow = 'SHARING'")
        val tables = arrayOf("zoneentity")
        val callable = ZoneQueryCallable(zoneDao, query, 0)
        val zonesFlow = W3.e_2(false, zoneDao.database, tables, callable, null)
        val openZones = N8.A_2(19, Rd.M0_2(zonesFlow), this)
        // Re-evaluates whenever the open zones, zoneFilter or the current time change.
        val filteredZones = combine(
            openZones,
            zoneFilter,
            o4_2.C(MappedFlow(timeSource.currentTime(), 9)),
            ZoneFilterTransform(4, null),
        )
        // Moments that filterOpenZones sends to zoneRefreshTimes become ticks here through
        // RefreshTimerTransform; they feed zones below alongside filteredZones.
        val refreshTicks = o4_2.Q(RefreshTimerTransform(2, null), o4_2.Y(zoneRefreshTimes))
        val zones = o4_2.Z(
            o4_2.R(filteredZones, o4_2.F(o4_2.X(RefreshTickTransform(2, null), refreshTicks))),
            null,
            3,
        )
        // vehicles and visibleZones are paired first. ZonesTransform then also sees zones,
        // selected types, selected IDs and a value mapped from selectedVehicle.
        combine(
            zones,
            selectedTypes,
            combine(vehicles, visibleZonesFlow, FlowTransforms(2, null)),
            selectedVehicleIds,
            o4_2.C(MappedFlow(selectedVehicle, 10)),
            ZonesTransform(this, null),
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    val notices = MutableStateFlow(emptyList<Any>())
    val noticesFlow = notices.asStateFlow()
    /**
     * BUFFERED gives the default buffer (64 unless configured), so send suspends only when that
     * many events wait unread; each event goes to a single receiver, not to every collector.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = o4_2.Y(events)
    val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    init {
        B1_2.e("share")
    }

    /**
     * Returns the zones open right now, in input order, and sends to zoneRefreshTimes the moment
     * the result may next change. That moment is the nearest of any interval start or end of a
     * zone with hours, or any upcoming clock transition in its time zone.
     */
    suspend fun filterOpenZones(zones: List<ZoneEntity>): List<ZoneEntity> {
        // Int.MAX_VALUE means no change has been found yet; if it survives the loop, no finite
        // moment is sent.
        var secondsToNextChange = Int.MAX_VALUE
        val openZones = ArrayList<ZoneEntity>()
        for (zone in zones) {
            // A zone without work hours counts as always open and never sets a next-change time.
            if (zone.workHours.isEmpty()) {
                openZones.add(zone)
                continue
            }
            // ZoneId.of throws if the stored timezone is not a valid ID, which aborts the whole
            // call before anything is sent.
            val zoneId = ZoneId.of(zone.timezone)
            // now is re-read for every zone, so zones are judged at slightly different instants.
            val now = a5_2.r(o4_2.H(timeSource.currentTime()))
            // A clock transition, such as a daylight saving change, shifts local time and can move
            // a zone across an interval boundary. null means the zone's rules have no future
            // transition, as with a fixed offset.
            val transition = zoneId.rules.nextTransition(now)
            if (transition != null) {
                val seconds = Math.abs(Duration.between(transition.instant, now.atZone(zoneId)).seconds)
                if (seconds < secondsToNextChange) {
                    secondsToNextChange = seconds.toInt()
                }
            }
            // Seconds since the start of the local week, compared against 604800, the number of
            // seconds in seven days.
            val secondOfWeek = ZoneEntity.secondOfWeek(zone.timezone, now)
            val untilWeekEnd = 604800 - secondOfWeek
            var isOpen = false
            // Each entry is a half-open interval [hours[0], hours[1]) in seconds of the week; one
            // covering interval is enough to mark the zone open.
            for (hours in zone.workHours) {
                val start = hours[0]
                val end = hours[1]
                if (start <= secondOfWeek && secondOfWeek < end) {
                    isOpen = true
                }
                // Picks this interval's next boundary. With secondOfWeek 100000, the interval
                // [90000, 120000) gives its end, 20000 s away, and [200000, 230000) gives its
                // start, 100000 s away. For [10000, 50000), already over, it gives next week's
                // start: 10000 + 504800 = 514800 s.
                val secondsToChange = if (start > secondOfWeek) {
                    start - secondOfWeek
                } else if (end > secondOfWeek) {
                    end - secondOfWeek
                } else {
                    start + untilWeekEnd
                }
                if (secondsToChange < secondsToNextChange) {
                    secondsToNextChange = secondsToChange
                }
            }
            if (isOpen) {
                openZones.add(zone)
            }
        }
        eh.a_2.b(arrayOf<Any>())
        // When nothing was found, Long.MAX_VALUE is sent, a moment elapsedRealtime does not reach.
        val refreshAt = if (secondsToNextChange == Int.MAX_VALUE) {
            Long.MAX_VALUE
        } else {
            // elapsedRealtime counts milliseconds since boot, including sleep, so the target does
            // not move with wall clock changes; 20000 s to go gives now + 20,000,000 ms.
            SystemClock.elapsedRealtime() + secondsToNextChange * 1000
        }
        // The channel drops its oldest buffered value on overflow, so this send does not suspend
        // and only the latest moment waits to be read.
        zoneRefreshTimes.send(refreshAt)
        return openZones
    }

    /**
     * With a count above 1 and some IDs selected, the result holds the category of the first
     * vehicle whose ID is selected. If no vehicle matches or vehicles is null, it holds an empty
     * string instead. Otherwise it starts from vehicleTypes' current value and keeps the
     * availableTypes it contains, in availableTypes order. When nothing matches, or either list is
     * empty, the current types are returned unchanged. Example: current [A, B] with available [B,
     * C] gives [B]; available [C] gives [A, B].
     */
    fun resolveVehicleTypes(
        vehicles: List<Vehicle>?,
        vehicleIds: List<Int>,
        availableTypes: List<String>,
        count: Int,
    ): List<String> {
        var result: List<String>
        if (vehicleIds.isNotEmpty() && count > 1) {
            val type = if (vehicles != null) {
                vehicles.firstOrNull { vehicleIds.contains(it.id) }?.category ?: ""
            } else {
                ""
            }
            result = listOf(type)
        } else {
            val current = vehicleTypes.value
            result = current
            if (current.isNotEmpty() && availableTypes.isNotEmpty()) {
                val matching = availableTypes.filter { current.contains(it) }
                if (matching.isNotEmpty() || availableTypes.isEmpty()) {
                    result = matching
                }
            }
        }
        return result
    }

    /**
     * True when matching visible vehicles plus matching hidden vehicles number at least limit; a
     * vehicle matches when its category is equal and o4_2.z accepts its area key against areas.
     * excludedIds removes visible vehicles only, and hidden ones are always counted. Example: 2
     * visible and 1 hidden matching with limit 3 gives true; a limit of 0 or less is always
     * reached.
     */
    fun hasReachedLimit(
        areas: ArrayList<String>,
        category: String,
        vehicles: List<Vehicle>,
        excludedIds: List<Int>,
        hiddenVehicles: List<HiddenVehicle>,
        limit: Int,
    ): Boolean {
        val visibleCount = vehicles
            .filter { !excludedIds.contains(it.id) }
            .count { it.category == category && o4_2.z(areas, it.area.key()) }
        val hiddenCount = hiddenVehicles.count { it.category == category && o4_2.z(areas, it.area.key()) }
        return visibleCount + hiddenCount >= limit
    }

    /**
     * A pending value is applied only while the card is visible, so it can hide a shown card but
     * never show a hidden one. Either way the pending value is cleared, so it takes effect at most
     * once.
     */
    fun applyPendingCardVisibility() {
        val pending = pendingCardVisibility.value
        if (pending != null) {
            if (isCardVisible.value) {
                isCardVisible.value = pending
            }
            pendingCardVisibility.value = null
        }
    }

    /**
     * The request is tied to viewModelScope, which is cancelled when the view model is cleared.
     */
    fun loadSharingData() {
        requestRunner.launch(
            viewModelScope,
            request = LoadSharingData(this, null),
            onSuccess = OnSharingDataLoaded(2, null),
            onError = OnSharingDataFailed(2, null),
        )
    }

    /**
     * Sends exactly one event. A settings resolution takes priority over a known location, and
     * LocationUnavailable is sent only when neither is present. Suspends while the events buffer
     * is full.
     */
    suspend fun requestLocation() {
        val resolution = locationTracker.resolution.value
        if (resolution != null) {
            events.send(ResolveLocationSettings(resolution))
            return
        }
        if (locationTracker.location.value != null) {
            events.send(LocationAvailable)
            return
        }
        events.send(LocationUnavailable)
    }

    /**
     * Returns true only when a selection existed and was cleared. It passes blocked = true, so
     * with more than one vehicle and multiSelect off the selection is kept.
     */
    fun clearSelectedVehicle(): Boolean {
        if (selectedVehicleId.value == null) {
            return false
        }
        if (canChangeSelection(true)) {
            selectedVehicleId.value = null
            return true
        }
        return false
    }

    /**
     * Each call builds a fresh loader and replaces the previous rideLoader value.
     */
    fun startRide(vehicleIds: List<Int>, response: RideResponse?) {
        val loader = Loader(
            RideStartCall(vehicleRepository, vehicleIds, null),
            vehicleRepository.dispatcher,
            onFailure = RideStartFallback(vehicleRepository, null),
        )
        loader.onRefresh = OnRideStartRefresh(this, null)
        loader.onResult = OnRideStarted(this, vehicleIds, null)
        // A known response is stored as the loader's cached snapshot, stamped with the current
        // elapsed realtime.
        if (response != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            loader.cached.value = Snapshot(elapsedRealtime, response)
        }
        // rideLoader is an input of vehicles, so this assignment recomputes the list.
        rideLoader.value = loader
    }

    /**
     * With more than one vehicle, multiSelect decides the test: when it is on, a busy repository
     * refuses the change; when it is off, the caller's blocked flag does. With one vehicle or
     * fewer, blocked is ignored. The change is then refused when the selected vehicle is locked or
     * the repository is busy. Example: count 2, multiSelect false and blocked true give false.
     */
    fun canChangeSelection(blocked: Boolean): Boolean {
        val count = vehicleCount.value
        if (count > 1) {
            if (if (multiSelect.value) vehicleRepository.isBusy() else blocked) {
                return false
            }
        } else {
            val vehicle = selectedVehicle.value
            // && binds tighter than ||, so this reads (vehicle present and locked) or busy; a null
            // vehicle alone does not refuse.
            if (vehicle != null && vehicle.isLocked || vehicleRepository.isBusy()) {
                return false
            }
        }
        return true
    }

    // What the vehicle map's steps use.

    @JvmField
    val scanInProgress = flows.MutableFlowState(false)

    @JvmField
    val selectedPaymentMethod = MutableStateFlow<tormevan.rider.data.vehicle.SelectedPaymentMethod?>(null)

    /**
     * The request runner itself, seen through its rides.RideStateRepository type.
     */
    @JvmField
    val rideStateRepository: rides.RideStateRepository = requestRunner

    /** Where the sharing home's failures go: the request runner's collector. */
    val errorHandler: state.StateCollector get() = requestRunner.collector

    /** What a tap on the ride card does here. */
    val rideActions = tormevan.app.ui.screens.home.RideCardActions(navigator, "SHARING", userRepository)

    // What the home's setup (HomeScreenSetupLambda) and its result readers use.

    @JvmField
    val eventLogger: routing.EventLogger = navigator

    /** The ride under way (HomeUpdatesJob keeps it), null while there is none. */
    @JvmField
    val rideSession = MutableFlowState<sessions.RideSession?>(null)

    @JvmField
    val rideVehicleIds = MutableFlowState(emptyList<Int>())

    @JvmField
    val activeRideId = MutableFlowState<Int?>(null)

    @JvmField
    val endRideVehicleId = MutableFlowState<Int?>(null)

    @JvmField
    val startingRide = MutableFlowState(false)

    /** Whether the map follows the rider, and what it was before a ride turned it on. */
    @JvmField
    val trackingEnabled = isFollowingUser

    /**
     * null while no pre-ride value is saved.
     */
    @JvmField
    val trackingBeforeRide = MutableFlowState<Boolean?>(null)

    /** Whether the selected vehicle's details are shown: a tap on a vehicle shows them, a started ride hides them. */
    @JvmField
    val detailsSheetVisible = MutableFlowState(false)

    /**
     * Exposes the same vehicles flow read-only.
     */
    @JvmField
    val nearbyVehicles = ReadOnlyFlowState(vehicles)

    /**
     * Eagerly starts collecting when the view model is created and continues until viewModelScope
     * ends, so openEndRide can read a value without any UI collector; it is null until settings
     * first emit.
     */
    private val rideSettings = settingsRepository.current.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The vehicle categories whose rides end with photos (the server's settings). */
    @JvmField
    val categoryIds = ReadOnlyFlowState(rideSettings.map { it?.endRidePhotoCategoryIds.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()))

    /**
     * A set, so adding the same add-on ID twice keeps one entry.
     */
    @JvmField
    val selectedAddonIds = MutableFlowState(emptySet<Int>())

    /** The ride's running time, as the timer writes it. */
    val rideTime: state.WritableState<String?> = object : state.WritableState<String?>, androidx.compose.runtime.MutableState<String?> by androidx.compose.runtime.mutableStateOf(null) {}

    @JvmField
    val timer = app.vehicles.map.RemainingTimeTimer(0, rideTime)

    @JvmField
    val timerRunning = MutableFlowState(false)

    /** Shows [ride] (on [vehicleIds]) as the ride under way. */
    fun updateRide(vehicleIds: List<Int>, ride: RideResponse) {
        // startRide runs first, so rideLoader already holds ride as its cached snapshot when the
        // repository receives it.
        startRide(vehicleIds, ride)
        vehicleRepository.updateRide(ride)
    }

    /** Pauses or resumes the ride on [vehicleId]; the server's answer goes to home as VehiclePauseStateUpdatedResult. */
    fun setPaused(vehicleId: Int, paused: Boolean) {
        // Tied to viewModelScope; on success the result goes through eventLogger, the same
        // navigator seen as routing.EventLogger.
        requestRunner.launch(
            viewModelScope,
            request = { vehicleRepository.pause(vehicleId, paused) },
            onSuccess = { eventLogger.send(it, "VehiclePauseStateUpdatedResult", "homeRoute") },
        )
    }

    /** Opens the end of the ride on [event]'s vehicle. */
    fun openEndRide(event: Ze.EndRideEvent) {
        // Photo texts are passed only when the event asks for photos; they are empty while
        // settings have not arrived (rideSettings still null).
        val photoTexts = if (event.photos) rideSettings.value?.endRidePhotoTexts.orEmpty() else emptyList()
        val args = tormevan.app.ui.screens.endride.EndRideArgs("SHARING", event.vehicleId, null, photoTexts, false)
        // routeWithArgs fills the placeholder from args; no navigation options are given.
        navigator.navigate(navigation.NavigationCommand(navigation.routeWithArgs("endRideRoute/{argumentPlaceholder}", args), null, null))
    }
}
