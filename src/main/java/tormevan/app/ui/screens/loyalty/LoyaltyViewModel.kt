package tormevan.app.ui.screens.loyalty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import location.LocationRepository
import loyalty.LoyaltyRepository
import loyalty.LoyaltyUiState
import navigation.Navigator
import navigation.PopBackStack
import network.NetworkClient
import state.RideStateRepository
import tormevan.rider.data.loyalty.LoyaltyResponse
import vg.ViewState

/** The loyalty programme screen: its levels from the server, in [state] once loaded (null before). */
class LoyaltyViewModel(
    val stringCreator: NetworkClient,
    val navigator: Navigator,
    val repository: LoyaltyRepository,
    private val locationRepository: LocationRepository,
    val requests: RideStateRepository,
) : ViewModel() {
    val state = ViewState(viewModelScope, null)

    private val events = Channel<Any?>(Channel.CONFLATED)

    /** Where the screen's one-off events (a click on the active level) go; [updates] gives them out. */
    val uiEvents: Qd.m_2 = object : Qd.m_2, SendChannel<Any?> by events {}

    val updates: Flow<Any?> = events.receiveAsFlow()

    /** The dialog shown over the screen, null for none. */
    val dialogState: Rd.e1_2 = Rd.f1_2.a(null)

    init {
        requests.launchRequest(viewModelScope, request = { repository.loyalty() }, onSuccess = { show(it) })
    }

    /** Shows the programme as the server answered it. */
    fun show(loyalty: LoyaltyResponse) =
        state.update { LoyaltyUiState(loyalty.levels, loyalty.activeLevel, loyalty.title, loyalty.enabled, loyalty.pendingLevelId) }

    fun onBackButtonPressed() = navigator.navigate(PopBackStack("loyaltyRoute", true))

    /** The translations, as LoyaltyScreen reads them. */
    val C get() = stringCreator

    /** The card's state: loading until [state] holds the programme. */
    val R: StateFlow<kf.f_2> = state.flow.map { it as? kf.f_2 ?: kf.LoyaltyLoading }
        .stateIn(viewModelScope, SharingStarted.Eagerly, kf.LoyaltyLoading)

    /** The key of the screen's event collection (unnamed.LoyaltyStateCollector). */
    val N get() = updates
}
