package app.taxi.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import location.LocationManagerImpl
import navigation.Navigator
import network.NetworkClient
import pricing.BadgeProvider
import pricing.CurrencyProvider
import state.RideStateRepository
import taxidata.TaxiClassesResponse
import taxidata.TaxiRepository
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiRide

/** The places chosen for a taxi ride and the classes offered for them, whether they load, and the rider's ride as last answered. */
data class TaxiFlowState(val places: List<RidePlace>?, val classes: TaxiClassesResponseSuccess?, val isLoading: Boolean, val ride: TaxiRide? = null)

/**
 * Holds the taxi ride being put together on the home screen: the chosen places and the classes the
 * server offered for them (set together by [setClasses]), until [reset].
 */
class TaxiFlowController(
    @JvmField val navigator: Navigator,
    @JvmField val requests: RideStateRepository,
    @JvmField val taxiRepository: TaxiRepository,
    @JvmField val dates: BadgeProvider,
    @JvmField val locationState: LocationManagerImpl,
    @JvmField val rideSearchState: TaxiRideSearchState,
    @JvmField val networkClient: NetworkClient,
    @JvmField val currency: CurrencyProvider,
) {
    private val chosenPlaces = MutableStateFlow<List<RidePlace>?>(null)
    private val offeredClasses = MutableStateFlow<TaxiClassesResponseSuccess?>(null)

    val places: StateFlow<List<RidePlace>?> = chosenPlaces.asStateFlow()
    val classes: StateFlow<TaxiClassesResponseSuccess?> = offeredClasses.asStateFlow()

    @JvmField
    val isLoading: Rd.e1_2 = Rd.f1_2.a(false)

    /** The rider's ride as the server last answered about it (none: null). */
    @JvmField
    val ride = MutableStateFlow<TaxiRide?>(null)

    val state = combine(chosenPlaces, offeredClasses, isLoading, ride) { places, classes, loading, ride ->
        TaxiFlowState(places, classes, loading == true, ride)
    }

    fun setClasses(places: List<RidePlace>, response: TaxiClassesResponseSuccess) {
        chosenPlaces.value = places
        offeredClasses.value = response
    }

    fun reset() {
        chosenPlaces.value = null
        offeredClasses.value = null
        isLoading.value = false
    }

    /**
     * Asks the server for the classes of a ride through [places] (to the last one) in [scope], loading
     * meanwhile: TaxiClassesCoroutine stores them with the places and runs [onSuccess], or shows the error.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadClasses(scope: CoroutineScope, places: List<RidePlace>, onSuccess: () -> Unit): Job = requests.launch(
        scope,
        onStart = TaxiSetLoadingCoroutine(this, null) as suspend () -> Unit,
        request = { taxiRepository.taxiClasses(places.last().id, classes.value == null) },
        onSuccess = TaxiClassesCoroutine(this, places, onSuccess, null) as suspend (TaxiClassesResponse) -> Unit,
        onFinish = { isLoading.value = false },
    )
}
