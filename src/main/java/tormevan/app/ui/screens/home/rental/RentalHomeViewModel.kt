package tormevan.app.ui.screens.home.rental

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import bounds.BoundsBuilder
import cache.CacheEntry
import cache.CachedResource
import camera.CenterOn
import camera.FitBounds
import com.onesignal.B1_2
import com.squareup.moshi.Moshi
import config.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import data.ProfileRepository
import data.RiderSettingsRepository
import device.DeviceLocationTracker
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import navigation.NavigationCommand
import navigation.NavigationEntry
import navigation.Navigator
import pricing.BadgeProvider
import pricing.CurrencyProvider
import pricing.PriceFormatter
import rental.RentalRepository
import rentalhome.RentalHomeUiState
import rentalhome.RentalPeriod
import rentalhome.StationSelection
import ride.RideStateRepository
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity
import session.SessionManager
import settings.AppSettings
import time.TimeSource
import util.asLatLng
import util.locationPermissionNavigation
import util.savedState
import util.toJavaTime
import zonedb.ZoneDao
import zonedb.ZoneListCallable

/**
 * Holds the rental home screen state: rental zones, selected station, period, vehicle and map
 * camera commands.
 */
@HiltViewModel
class RentalHomeViewModel @Inject constructor(
    private val zoneRepository: RentalRepository,
    private val locationSource: TimeSource,
    private val settings: DeviceLocationTracker,
    private val session: SessionManager,
    private val userSession: RiderSettingsRepository,
    val navigator: Navigator,
    private val badges: BadgeProvider,
    private val tracker: RideStateRepository,
    private val clock: ProfileRepository,
    private val vehicleSettings: AppSettings,
    private val formatter: PriceFormatter,
    private val remoteConfig: RemoteConfig,
    stateHandle: ZoneDao,
    savedStateHandle: SavedStateHandle,
    private val currency: CurrencyProvider,
) : ViewModel() {

    private var refreshJob: Job? = null
    private var pendingNavigation: NavigationEntry? = null
    /**
     * Lets a repeated startRent cancel the job of the earlier rent request.
     */
    private var rentJob: Job? = null

    private val selectedIndex = MutableStateFlow(0)
    val selectedVehicle = MutableStateFlow<Vehicle?>(null)
    val selectedVehicleState: StateFlow<Vehicle?> = selectedVehicle.asStateFlow()

    // Cached current ride, considered fresh for one minute
    private val currentRide = CachedResource(
        { zoneRepository.currentRide() },
        zoneRepository.dispatcher,
        save = { zoneRepository.saveCurrentRide(it) },
    ).apply { maxAgeMillis = 60000 }

    private val rental = flows.MutableFlowState<RentVehicleModel?>(null)

    /**
     * Rental zones re-emit whenever the zoneentity table changes. The vehicle and rental values
     * are combined in only to trigger re-emission and are discarded. Sharing stops 5000 ms after
     * the last subscriber leaves. The list stays empty until the first query result arrives.
     */
    val zones: StateFlow<List<ZoneEntity>> = combine(
        CoroutinesRoom.createFlow(
            stateHandle.database,
            false,
            arrayOf("zoneentity"),
            ZoneListCallable(
                stateHandle,
                RoomSQLiteQuery.acquire("SELECT * FROM zoneentity WHERE controlFlow = 'RENTAL'", 0),
            ),
        ).transformLatest { zones -> emit(zones) },
        selectedVehicleState,
        rental,
    ) { zones, _, _ -> zones }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    private val selectedStation = MutableStateFlow<StationSelection?>(null)
    /**
     * An empty start means the period is not computed yet, and updateRentalPeriod always fills it
     * in.
     */
    val rentalPeriod = MutableStateFlow(RentalPeriod("", ""))
    private val loading = MutableStateFlow(false)
    val rentError = MutableStateFlow<Any?>(null)
    private val packages = MutableStateFlow<List<Any>>(emptyList())
    private val promo = MutableStateFlow<Any?>(null)
    private val selectedExtras = flows.MutableFlowState<Set<Any>>(emptySet())

    var selectedPackageId: Int by savedStateHandle.savedState { 0 }

    /**
     * Typed combine accepts at most five flows, so the inputs are grouped into lists. Every new
     * subscription recomputes the period first. The state stays Loading until every source has
     * emitted.
     */
    val rentalState: StateFlow<RentalHomeUiState> = combine(
        currentRide.values.distinctUntilChanged().transformLatest { ride -> emit(ride) },
        combine(
            zones.map { it.isNotEmpty() },
            selectedStation,
            rentalPeriod,
            clock.profile(),
            loading,
        ) { hasZones, station, period, profile, isLoading ->
            listOf(hasZones, station, period, profile, isLoading)
        },
        combine(
            rental,
            rentError,
            combine(packages, selectedExtras) { options, extras -> options to extras },
            selectedIndex,
            selectedVehicle,
        ) { rentVehicle, error, options, index, vehicle ->
            listOf(rentVehicle, error, options, index, vehicle)
        },
        promo,
    ) { ride, booking, selection, promoValue ->
        RentalHomeUiState.Loaded(ride, booking, selection, promoValue)
    }
        .onStart { updateRentalPeriod() }
        // While the sheet's state is collected, the results posted to homeRoute are observed.
        .onStart {
            val out = this
            val observe = app.rental.home.RentalHomeInitializer(this@RentalHomeViewModel, null)
            val collector = Rd.j_2 { v, c -> (suspend { out.emit(v as RentalHomeUiState.Loaded) }).startCoroutineUninterceptedOrReturn(c) }
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> observe.invoke(collector, ud.f_2.of(c)) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), RentalHomeUiState.Loading)

    // Map camera commands, only the latest one is kept
    private val mapEvents = Channel<Any>(Channel.CONFLATED)
    /**
     * Each command goes to one collector only. Because the channel is conflated, trySend never
     * fails for capacity and an unread command is replaced by the next.
     */
    val mapEventFlow = mapEvents.receiveAsFlow()

    /**
     * Stays null until the first non-null fleet arrives.
     */
    val fleetInfo = vehicleSettings.fleet.filterNotNull()
        .distinctUntilChangedBy { it }
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    init {
        B1_2.e("rent")
        // Computes the first period even before anyone collects rentalState.
        viewModelScope.launch {
            updateRentalPeriod()
        }
    }

    fun focusParkZones() {
        // Only park zones with a badge are used, since the badge supplies the coordinates.
        val parkZones = zones.value.filter { it.type == "ParkZone" && it.badge != null }
        // With no such zone, no camera command is sent.
        if (parkZones.isEmpty()) {
            return
        }
        val bounds = BoundsBuilder()
        for (zone in parkZones) {
            bounds.include(zone.badge!!.coordinates.toLatLng())
        }
        mapEvents.trySend(FitBounds(bounds.build()))
    }

    fun centerOnUser() {
        val location = settings.location.value
        if (location != null) {
            mapEvents.trySend(CenterOn(location))
        } else {
            focusParkZones()
        }
    }

    fun openZoneInfo(zone: ZoneEntity) {
        val args = ZoneInfoArgs(zone.primaryKey, zone.type, zone.workHours, zone.timezone, zone.data)
        val json = Moshi.Builder().build().adapter(ZoneInfoArgs::class.java).toJson(args)
        // '%' and '+' are escaped before encoding so the argument survives decoding on the other side
        val route = "zoneInfoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
        navigator.navigate(NavigationCommand(route, navOptions, null))
    }

    /**
     * Checks in order: the selected vehicle, then the user location, then a permission request.
     * Only the first one that applies acts.
     */
    fun focusMap(locationAvailable: Boolean, requestLocation: Boolean) {
        if (focusVehicle(selectedVehicle.value)) {
            return
        }
        if (locationAvailable) {
            centerOnUser()
            return
        }
        if (requestLocation) {
            navigator.navigate(locationPermissionNavigation())
        }
    }

    // Moves the rental start to the next time slot unless the current one is still in the future
    suspend fun updateRentalPeriod() {
        val period = rentalPeriod.value
        var now = locationSource.currentTime().first().toJavaTime().atZone(ZoneId.systemDefault())
        // A start that is not before now is kept, while an empty start is always recomputed.
        if (period.start.isNotEmpty() && !LocalDateTime.parse(period.start).isBefore(now.toLocalDateTime())) {
            return
        }
        val riderSettings = userSession.riderSettings().filterNotNull().first()
        val step = riderSettings.rentalTimeStep
        // A step of 0 throws ArithmeticException here.
        val slotsPerDay = 1440 / step
        // This picks the next slot strictly after the current one. For example, with step 15 at
        // 10:07, (7 + 600) / 15 + 1 = 41, and 41 * 15 = 615 minutes, which is 10:15.
        var slot = (now.minute + now.hour * 60) / step + 1
        // A slot equal to slotsPerDay gives midnight of the next day through plusMinutes. Only a
        // slot past that moves to slot 0 of the next day.
        if (slot > slotsPerDay) {
            now = now.plusDays(1L)
            slot = 0
        }
        val start = now.truncatedTo(ChronoUnit.DAYS).plusMinutes((slot * step).toLong())
        val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // The end is the start plus rentalDuration minutes. Both are zone-less ISO strings,
        // matching the LocalDateTime.parse check above.
        rentalPeriod.value = RentalPeriod(
            start.format(dateFormatter),
            start.plusMinutes(riderSettings.rentalDuration.toLong()).format(dateFormatter),
        )
    }

    fun focusVehicle(vehicle: Vehicle?): Boolean {
        if (vehicle != null && !vehicle.hidden) {
            val coordinates = vehicle.coordinates
            // A vehicle at exactly 0,0 is treated as having no position and is not focused.
            if (coordinates.latitude != 0.0 || coordinates.longitude != 0.0) {
                val location = settings.location.value
                // With a known, enabled location, both points are fitted. Otherwise only the
                // vehicle is centred.
                if (location != null && settings.isLocationEnabled.value) {
                    val bounds = BoundsBuilder()
                    bounds.include(coordinates.toLatLng())
                    bounds.include(location.asLatLng())
                    mapEvents.trySend(FitBounds(bounds.build()))
                } else {
                    mapEvents.trySend(CenterOn(coordinates.toLocation()))
                }
                // Tells focusMap that the camera was handled.
                return true
            }
        }
        return false
    }

    companion object {

        @JvmStatic
        fun startRent(model: RentalHomeViewModel, scope: CoroutineScope) {
            val station = model.selectedStation.value
            val period = model.rentalPeriod.value
            val vehicleModelId = model.rental.value?.id
            // Nothing happens unless the station, both its ids, a period start and a vehicle model
            // are all present.
            if (station != null && station.zoneId != null && station.stationId != null &&
                period.start.isNotEmpty() && vehicleModelId != null
            ) {
                model.rentJob?.cancel()
                model.rentJob = model.tracker.launchRequest(
                    scope,
                    request = { model.zoneRepository.rent(vehicleModelId, station, period) },
                    onSuccess = { resetRental(model) },
                )
            }
        }

        @JvmStatic
        fun resetRental(model: RentalHomeViewModel) {
            // Replaces the cached ride with an empty response stamped at time 0.
            model.currentRide.entry.value = CacheEntry(0L, CurrentRideResponse())
            model.selectedStation.value = null
            model.selectedExtras.value = emptySet()
            model.selectedVehicle.value = null
            model.packages.value = emptyList()
            model.rentError.value = null
            model.rental.value = null
            // Runs asynchronously, and keeps the old start if it is still in the future.
            model.viewModelScope.launch {
                model.updateRentalPeriod()
            }
        }

        /** Resets the rental when a rental ride ended. */
        @JvmStatic
        fun resetRide(model: RentalHomeViewModel) = resetRental(model)

        /** Prices the chosen model over the period in the package and with the add-ons picked, in [scope]; a newer quote replaces a running one, and none is shown meanwhile. */
        @JvmStatic
        fun updateQuote(model: RentalHomeViewModel, scope: CoroutineScope) {
            model.quoteJob?.cancel()
            model.quote.value = null
            val modelId = model.rental.value?.id ?: return
            val period = model.rentalPeriod.value
            if (period.start.isEmpty() || period.end.isEmpty()) return
            val addonIds = model.selectedExtras.value
            val packageId = model.selectedPackageId
            model.quoteJob = model.tracker.launchRequest(
                scope,
                request = { model.zoneRepository.quote(modelId, period, addonIds, packageId) },
                onSuccess = { model.quote.value = it },
            )
        }
    }

    // What the rental home's handlers and collectors use.

    val rentRepository get() = zoneRepository

    val requestRunner get() = tracker

    val locationService get() = settings

    val isLoading get() = loading

    /** The vehicle model chosen for renting. */
    val rentVehicleModel get() = rental

    @JvmField
    val selectedAddonIds = selectedExtras

    /** The pickup (start) and return (end) park zones picked. */
    val selectedZones = MutableStateFlow<app.rental.home.RentalZones?>(null)

    /** How many requests of the rental sheet are under way. */
    val activeRequests = MutableStateFlow(0)

    @JvmField
    val selectedPaymentMethod = flows.MutableFlowState<tormevan.rider.data.vehicle.SelectedPaymentMethod?>(null)

    val addons = flows.MutableFlowState<List<tormevan.rider.data.vehicle.Addon>>(emptyList())

    /** The rental booked or running (none: null), as the server last answered it. */
    val currentRental: StateFlow<CurrentRideResponse?> = zoneRepository.savedRide
        .map { ride -> ride?.takeIf { it.bookingId != null } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val zoneTable = stateHandle

    /** Reloads the zones, with their working hours, from the server into the zone table. */
    suspend fun loadWorkingHours() = zone.ZoneRepository(zoneRepository.api, zoneTable).refresh()

    suspend fun refreshRentalTime() = updateRentalPeriod()

    // What the rental home's coroutines (app.rental.home, Java) write and read.

    /** The price of the rental as chosen (updateQuote), null before one is asked. */
    val quote = MutableStateFlow<tormevan.rider.data.rent.RentalQuote?>(null)
    private var quoteJob: Job? = null

    init {
        // The quote follows the model and the period (an add-on toggle asks for it itself, AddonCheckChangeCollector);
        // a model picked anew first drops the add-ons and package picked for another.
        viewModelScope.launch {
            var priced = rental.value
            combine(rental, rentalPeriod) { picked, _ -> picked }.collect { picked ->
                if (picked != priced) { priced = picked; selectedExtras.value = emptySet(); selectedPackageId = 0 }
                updateQuote(this@RentalHomeViewModel, viewModelScope)
            }
        }
    }

    /** True once the rider has asked for the rental (EmitTrueCoroutine). */
    @JvmField
    val requested = flows.MutableFlowState(false)

    /** The sheet's mode (EmitTwoCoroutine sets 2). */
    @JvmField
    val modeState = flows.MutableFlowState(0)

    /** The error the sheet shows, null for none (RentalErrorEmitter sets 2). */
    @JvmField
    val errorCode = flows.MutableFlowState<Int?>(null)

    /** The car list's answer lands here: the model, its add-ons, the payment method. */
    @JvmField
    val vehicleModelState = rental

    @JvmField
    val addonsState = addons

    @JvmField
    val paymentMethodState = selectedPaymentMethod

    /** Loads the rider's current rental again, past the cache. */
    @JvmField
    val sessionRefresher = SessionRefresher {
        currentRide.entry.value = null
        tracker.launchRequest(viewModelScope, request = { zoneRepository.currentRide() }, onSuccess = { zoneRepository.saveCurrentRide(it) })
    }

    fun interface SessionRefresher {
        fun refresh()
    }

    /** The navigator, as the result observer names it. */
    @JvmField
    val eventLogger: ug.EventLogger = navigator

    /** Location was granted on the rationale screen: the map goes to the vehicle or the rider. */
    fun onPrimaryNavigation() = focusMap(locationAvailable = true, requestLocation = false)

    /** Location was refused: the map shows the park zones instead. */
    fun onSecondaryNavigation() = focusParkZones()

    /** Picks the vehicle at [index] of the offer (-1: none). */
    fun selectIndex(index: Int) {
        selectedIndex.value = index
    }

    val zoneState get() = selectedStation

    val dateState get() = rentalPeriod

    /** The selected vehicle as the continue-ride and pause steps write it (mutableVehicle) and read it (vehicle). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val mutableVehicle: Rd.e1_2 = Rd.StateView(selectedVehicle as MutableStateFlow<Any?>)

    @JvmField
    val vehicle = Rd.L0_2(mutableVehicle)

    /** What a tap on the ride card does here. */
    val rideActions = tormevan.app.ui.screens.home.RideCardActions(navigator, "RENTAL", userSession)
}
