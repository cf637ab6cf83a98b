/*
 * Drives the taxi home map: it merges a classes poller, a loading flag, the navigation and flow
 * controllers and the ride-search state into one rideState, and turns that state into camera fits
 * sent over a conflated channel. Place lookups started by logEvent fill the offered places that
 * the where-to order matches against. orderRide and bookRide submit the assembled trip through the
 * flow controller's request runner. A ride session polls the followed ride every 5000 ms under a
 * mutex it shares with refreshRide, and each new session ends the one before it. Property
 * initializers run in declaration order, so buildRouteFlow and createRideSession already run
 * during construction and rely on the fields declared above them.
 */
package tormevan.app.ui.screens.home.taxi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import camera.AnimateToLocation
import camera.FitBounds
import camera.MoveToLocation
import classes.ClassesRepository
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.onesignal.B1_2
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.taxi.home.TaxiGetStatusCoroutine
import app.taxi.home.TaxiRideResponseCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import loader.PollingLoader
import ridemessage.RideMessage
import ridesession.RideSession
import taxidata.TaxiGetStatusResponse
import taxidata.TaxiRideResponse
import location.LocationState
import locationdata.LocationRepository
import navigation.NavigationCommand
import navigation.Navigator
import rd.s_2
import repository.SettingsRepository
import repository.TripRepository
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import taxi.IdleHomeState
import taxi.LoadingHomeState
import taxi.LocationResolutionEvent
import taxi.RideSearchState
import taxi.RideState
import taxi.RoutePreviewState
import app.taxi.home.TaxiFlowController
import taxi.TaxiHomeState
import app.taxi.home.TaxiNavigationController
import taxidata.TaxiRepository
import taxidata.TripStage
import util.popBackCommand
import util.toLatLng

@HiltViewModel
class TaxiHomeViewModel @Inject constructor(
    val tripRepository: TripRepository,
    val locationRepository: LocationRepository,
    val locationState: LocationState,
    val navController: Navigator,

    val taxiRepository: TaxiRepository,
    val classesRepository: ClassesRepository,

    val taxiNavigationController: TaxiNavigationController,
    val taxiFlowController: TaxiFlowController,
    @JvmField val rideSearchState: RideSearchState,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Last place id given to buildRouteFlow; the routeState lambda rebuilds the loader with it.
     */
    var pendingPlaceId: Int? = null
    @JvmField var lastRouteArg: String? = null
    /**
     * Only ever cleared here, when buildRouteFlow gets a null id; while it is null, a new loader
     * asks for classes with firstLoad true.
     */
    var selectedPlace: List<RidePlace>? = null

    /**
     * The running places lookup; logEvent cancels it before starting the next one.
     */
    var searchJob: Job? = null

    /**
     * Built during construction, so pendingPlaceId and selectedPlace must already exist above it;
     * replacing the value swaps the loader that rideState follows through flatMapLatest.
     */
    val selectedPlaceState = MutableStateFlow(buildRouteFlow(null))

    /**
     * Places offered by the last lookup; cleared whenever rideState emits a RideState.
     */
    val selectedPlaceFlow = MutableStateFlow<List<RidePlace>?>(null)
    val placesState = selectedPlaceFlow.asStateFlow()

    @JvmField val isLoading = MutableStateFlow(false)

    val pickupPoint = MutableStateFlow<RidePlace?>(null)
    val pickupPointFlow = pickupPoint.asStateFlow()

    /**
     * Nearby drivers, polled while something collects. Identical consecutive results are dropped
     * before mapping, and WhileSubscribed(5000) keeps polling for 5 s after the last collector
     * leaves, so a quick rotation does not restart it. The value is emptyList() until the first
     * answer.
     */
    val driverLocations = PollingLoader(
        request = { taxiRepository.nearbyDrivers() },
        dispatcher = taxiRepository.dispatcher,
        onFailure = { error -> taxiRepository.reportError(error) },
    ).flow
        .distinctUntilChanged()
        .map { it.drivers }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * One home state from five sources: any emission recombines with the latest values of the
     * others, and a new loader in selectedPlaceState replaces the old loader's flow. Collectors
     * see LoadingHomeState until the first combination.
     */
    val rideState = combine(
        selectedPlaceState.flatMapLatest { it.flow },
        isLoading,
        taxiNavigationController.uiState,
        taxiFlowController.state,
        rideSearchState.combinedState,
    ) { classes, loading, navigation, flow, search ->
        TaxiHomeState.of(classes, loading, navigation, flow, search)
    }
        .onEach { state ->
            if (state is RideState) {
                // Once a ride is active the offered places are dropped, so nothing matches the
                // rider's picks until a new lookup runs.
                selectedPlaceFlow.value = null
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingHomeState)

    /**
     * Conflated, so a slow collector gets only the newest camera move, and trySend never suspends
     * the caller.
     */
    val cameraEvents = Channel<Any>(Channel.CONFLATED)
    val cameraEventsFlow = cameraEvents.receiveAsFlow()

    /**
     * Buffered, so navigation events queue in order; send suspends only when the buffer is full.
     */
    val navigationEvents = Channel<Any>(Channel.BUFFERED)
    val navigationEventsFlow = navigationEvents.receiveAsFlow()

    init {
        B1_2.e("ride")
    }

    /**
     * With a location it fits the map. Without one it sends a LocationResolutionEvent over
     * navigationEvents. With neither a location nor a resolution intent it still fits the map,
     * which can then use only places or route points.
     */
    suspend fun sendPendingIntent() {
        if (locationState.location.value != null) {
            fitMapToRoute(true, navigateBack = false, back = true)
        } else {
            // Without a location, ask the UI to resolve the location settings first
            val pendingIntent = locationState.resolutionIntent.value
            if (pendingIntent != null) {
                navigationEvents.send(
                    LocationResolutionEvent(pendingIntent)
                )
            } else {
                fitMapToRoute(true, navigateBack = false, back = true)
            }
        }
    }

    /**
     * Starts a nearby-places lookup for [id] from the current location. With no location yet, only
     * WHERE_TO_BUTTON_CLICKED has an effect, opening the where-to screen at once. With a location,
     * that button skips the loading flag and navigates after the places arrive, while any other id
     * shows loading until the lookup finishes.
     */
    fun logEvent(id: String, tripStage: CoroutineScope) {
        val startPoint = locationState.location.value
        // Compared once and captured by the callbacks below.
        val whereToButtonClicked = id == "WHERE_TO_BUTTON_CLICKED"
        if (startPoint == null) {
            if (whereToButtonClicked) {
                navigateToTaxiWhereToGo()
            }
            return
        }

        // Cancel the previous lookup first, so only one is followed at a time.
        searchJob?.cancel(null)
        searchJob = classesRepository.startClassesRequestFlow(
            rideStage = tripStage,
            onRequestPlaces = {
                if (!whereToButtonClicked) {
                    isLoading.value = true
                }
            },
            onPlacesResult = {
                taxiRepository.nearbyPlaces(startPoint, id)
            },
            onDone = { places ->
                selectedPlaceFlow.value = places
                if (whereToButtonClicked) {
                    navigateToTaxiWhereToGo()
                }
            },
            onFinished = {
                isLoading.value = false
            },
        )
    }

    /**
     * Clears the choose-on-map result stored under homeRoute and the saved back stack of the
     * where-to route, so that screen opens fresh rather than restoring an earlier state.
     */
    fun navigateToTaxiWhereToGo() {
        navController.resultsFor("homeRoute").setResult(null, "TaxiChooseOnMapResult")
        navController.controller?.clearBackStack("taxiWhereToGoRoute/{argumentPlaceholder}")

        // When no settings are loaded yet, the count falls back to 0.
        val args = TaxiWhereToGoArgs(settingsRepository.settingsState.value?.favoriteTaxiPlacesToShow ?: 0)
        // popUpTo(homeRoute) removes everything above home but keeps home itself, so repeated
        // opens don't stack where-to screens.
        val options = navOptions {
            popUpTo("homeRoute")
        }
        val json = Moshi.Builder().build().adapter(TaxiWhereToGoArgs::class.java).toJson(args)
        // Percent and plus signs are escaped before URL encoding, so they end up encoded twice: a
        // + in the JSON becomes %2B and then %252B in the route, while a space becomes +.
        val route = "taxiWhereToGoRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        navController.navigate(NavigationCommand(route, options, null))
    }

    /**
     * With [select], sends one camera event chosen by the current state and ignores
     * [navigateBack]; without it, the back stack is popped only when [navigateBack] is set. [back]
     * picks an animated move over an instant one in the location fallback.
     */
    fun fitMapToRoute(select: Boolean, navigateBack: Boolean, back: Boolean) {
        if (select) {
            when (val state = rideState.value) {
                is IdleHomeState -> {
                    val flowController = taxiFlowController
                    val builder = LatLngBounds.builder()
                    // Stays true while no place or route point is included
                    var isEmpty = true
                    // Places and route coordinates clear isEmpty, but the user location does not;
                    // a location alone still yields a fit below.
                    val places = flowController.places.value
                    if (places != null) {
                        for (place in places) {
                            builder.include(place.latLng())
                            isEmpty = false
                        }
                    }
                    val classes = flowController.classes.value
                    if (classes != null) {
                        for (point in classes.coordinates) {
                            // Each coordinate pair is read as latitude at index 0 and longitude at
                            // index 1.
                            builder.include(LatLng(point[0].toDouble(), point[1].toDouble()))
                            isEmpty = false
                        }
                    }
                    val userLocation = flowController.locationState.location.value
                    if (userLocation != null) {
                        builder.include(userLocation.toLatLng())
                    }
                    // With neither points nor a location, no update is made and control falls
                    // through to the location fallback.
                    val update = if (userLocation == null && isEmpty) null else FitBounds(builder.build())
                    if (update != null) {
                        cameraEvents.trySend(update)
                        return
                    }
                }
                is RoutePreviewState -> {
                    // Needs at least one route point or a location, since
                    // LatLngBounds.Builder.build() throws IllegalStateException when nothing was
                    // included.
                    val builder = LatLngBounds.builder()
                    for (point in state.route) {
                        builder.include(point)
                    }
                    locationState.location.value?.let { builder.include(it.toLatLng()) }
                    cameraEvents.trySend(FitBounds(builder.build()))
                    return
                }
                is RideState -> {
                    // The pickup is always included, so this builder is never empty.
                    val builder = LatLngBounds.builder()
                    builder.include(state.ride.pickup.latLng())
                    val stage = state.stage
                    val places = state.places
                    // Stages are matched by their position in TripStage
                    when (stage.ordinal) {
                        // At ordinals 3 and 5 the bounds also take the place returned by s_2.t2
                        // and the rider's location. At 6 they take every place s_2.p2 returns for
                        // stopNumber - 1, so stopNumber 2 passes 1.
                        3, 5 -> {
                            builder.include(s_2.t2(places).place.latLng())
                            locationState.location.value?.let { builder.include(it.toLatLng()) }
                        }
                        6 -> {
                            for (place in s_2.p2(places, state.stopNumber - 1)) {
                                builder.include(place.place.latLng())
                            }
                        }
                    }
                    // For accepted and started rides, the whole route is added on top of the stage
                    // points.
                    if (stage == TripStage.RideAccepted || stage == TripStage.RideStarted) {
                        for (point in state.route) {
                            builder.include(point)
                        }
                    }
                    cameraEvents.trySend(FitBounds(builder.build()))
                    return
                }
                else -> Unit
            }
            // Reached for any other state, or for an idle state with nothing to include.
            locationState.location.value?.let {
                cameraEvents.trySend(if (back) AnimateToLocation(it) else MoveToLocation(it))
            }
            return
        }
        if (navigateBack) {
            navController.navigate(popBackCommand())
        }
    }

    /**
     * Makes a classes poller for [placeId] and records the id as pending. lastClasses holds the
     * previous success, so the map is fitted on the first success and again on the first success
     * after an error. For example, success then success fits once, while success, error, success
     * fits twice.
     */
    fun buildRouteFlow(placeId: Int?): PollingLoader<TaxiClassesResponseSuccess> {
        pendingPlaceId = placeId
        if (placeId == null) {
            selectedPlace = null
        }
        var lastClasses: TaxiClassesResponseSuccess? = null
        // Captured once per loader; with a null placeId it is always true, because selectedPlace
        // was just cleared.
        val firstLoad = selectedPlace == null
        val loader = PollingLoader(
            request = { taxiRepository.taxiClasses(placeId, firstLoad) },
            dispatcher = taxiRepository.dispatcher,
            mapper = { taxiRepository.toClasses(it) },
            onFailure = { error -> taxiRepository.reportError(error) },
        )
        loader.interval = 60000
        loader.onSuccess = { classes ->
            if (lastClasses == null) {
                fitMapToRoute(true, navigateBack = false, back = true)
            }
            lastClasses = classes
        }
        loader.onError = {
            lastClasses = null
        }
        return loader
    }

    @JvmField
    val rideMessage = MutableStateFlow<RideMessage?>(null)

    /** The stops between pickup and destination a restarted search takes along (none: null). */
    @JvmField
    var stops: List<Any>? = null

    /**
     * Id given to the newest createRideSession call; null stands for the rider's current ride and
     * makes checkRideStatus return without a request.
     */
    @JvmField
    var currentRideId: Int? = null

    /**
     * The session whose polling loop was started last; it is ended before a replacement is
     * created.
     */
    private var followed: RideSession? = null

    /** One ride request at a time, so a poll's older answer can't land after a newer refresh's. */
    private val rideRequests = Mutex()

    /** Follows the rider's taxi ride; replaced when a ride is found and when it ends. */
    @JvmField
    val rideSession = MutableStateFlow(createRideSession(null))

    init {
        // A ride the rider cancelled is over: home leaves it as after a cancelled search, and follows the rider's next ride.
        viewModelScope.launch { taxiRepository.rideCancelled.collect { rideSearchState.clearSearch(); rideSession.value = createRideSession(null) } }
    }

    /**
     * A session that asks the server for the ride [rideId] (none: the rider's current ride) now and
     * every 5 s and applies each answer (TaxiRideResponseCoroutine); the session followed before ends.
     */
    fun createRideSession(rideId: Int?): RideSession {
        // The previous session is ended first; the new loop then polls at once and every 5000 ms
        // until its job is cancelled.
        followed?.end()
        currentRideId = rideId
        val session = RideSession(rideId)
        followed = session
        session.job = viewModelScope.launch {
            while (true) {
                applyRide(session)
                delay(5000)
            }
        }
        return session
    }

    fun refreshRide() {
        // Uses the same mutex as the polling loop, so a manual refresh and a poll never apply
        // answers at the same time.
        viewModelScope.launch { applyRide(rideSession.value) }
    }

    /** Orders the ride put together (the chosen places, the class picked), then follows the rider's ride. */
    fun orderRide() {
        // Returns silently when no places are chosen or the selected class is not an Int.
        val places = taxiFlowController.places.value ?: return
        val classId = taxiNavigationController.selectedState.value as? Int ?: return
        // On success, a fresh session with a null id follows whatever ride the server now reports
        // as current and replaces the old one.
        taxiFlowController.requests.launch(viewModelScope, request = { taxiRepository.order(places.map { it.id }, classId) },
            onSuccess = { rideSession.value = createRideSession(null) })
    }

    /** Books the ride put together for [date] at [time] (the calendar's pick), then shows the booked rides in place of the calendar. */
    fun bookRide(date: String, time: String) {
        val places = taxiFlowController.places.value ?: return
        val classId = taxiNavigationController.selectedState.value as? Int ?: return
        // The calendar route is popped inclusively before scheduled rides open, so going back from
        // there skips the calendar.
        taxiFlowController.requests.launch(viewModelScope, request = { taxiRepository.bookRide(places.map { it.id }, classId, date, time) }, onSuccess = {
            navController.navigate(navigation.PopBackStack("taxiCalendarRoute/{argumentPlaceholder}", true))
            navController.navigate(NavigationCommand("taxiScheduledRidesRoute", null, null))
        })
    }

    /** Asks whether the ride followed still runs (TaxiGetStatusCoroutine); [refresh] reloads an active one. */
    fun checkRideStatus(refresh: Boolean) {
        // Only a session with a known ride id can be checked.
        val id = currentRideId ?: return
        @Suppress("UNCHECKED_CAST")
        val handle = TaxiGetStatusCoroutine(null, this, refresh) as suspend (TaxiGetStatusResponse) -> Unit
        taxiFlowController.requests.launch(viewModelScope, request = { taxiRepository.rideStatus(id) }, onSuccess = handle)
    }

    /**
     * Runs under rideRequests: the response goes first to this session's TaxiRideResponseCoroutine
     * handler, then the ride it carries is published to the flow controller.
     */
    private suspend fun applyRide(session: RideSession) = rideRequests.withLock {
        @Suppress("UNCHECKED_CAST")
        val apply = TaxiRideResponseCoroutine(this, session, null) as suspend (TaxiRideResponse) -> Unit
        // A failed request is reported and this round is skipped, leaving the previous ride in
        // place until the next poll.
        val response = try {
            taxiRepository.ride(session.rideId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            taxiRepository.reportError(e)
            return@withLock
        }
        apply(response)
        // Any response that isn't TaxiRideResponseSuccess sets the ride to null.
        taxiFlowController.ride.value = (response as? tormevan.rider.data.taxi.TaxiRideResponseSuccess)?.ride
    }

    /**
     * The where-to form's order: the classes for a ride through its places (as the server offered them),
     * and the map fitted to the route once they arrive.
     */
    val orderRequest: (List<tormevan.rider.data.taxi.Place>) -> Unit = { chosen ->
        val offered = selectedPlaceFlow.value.orEmpty()
        val places = chosen.mapNotNull { place -> offered.firstOrNull { it.place == place } }
        if (places.isNotEmpty()) taxiFlowController.loadClasses(viewModelScope, places) { fitMapToRoute(true, false, true) }
    }

    /** The permission dialog's answer ([granted]); a newly granted one fits the map to where the rider is. */
    fun onLocationPermissionResult(wasGranted: Boolean, fromRationale: Boolean, granted: Boolean) {
        // The repository always receives the answer. The map is fitted only for a fresh grant
        // outside the rationale flow: wasGranted false, fromRationale false and granted true
        // launches sendPendingIntent.
        locationRepository.onLocationPermissionResult(granted)
        if (granted && !wasGranted && !fromRationale) viewModelScope.launch { sendPendingIntent() }
    }

    /** What a route change restarts (DispatchingCollector kind 26): the classes loader for the pending place. */
    @JvmField val routeState = MutableStateFlow(kg.j_2 { selectedPlaceState.value = buildRouteFlow(pendingPlaceId) })
}
