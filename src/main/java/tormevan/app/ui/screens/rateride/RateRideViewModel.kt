/*
 * Backs the rate-ride screen: it decodes the screen's arguments from navigation state and keeps
 * the star rating and comment in saved state, so they survive recreation. Both values are exposed
 * as flows. sendRating submits them for the ride through the request runner and navigates when
 * that succeeds.
 */
package tormevan.app.ui.screens.rateride

import ridestate.RideStateRepository
import session.NetworkClient
import session.UserSessionStore
import location.LocationRepository
import taxi.TaxiRepository
import moshi.Moshi
import auth.AuthRepository
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.onesignal.B1_2
import java.net.URLDecoder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import feedback.FeedbackState
import navigation.NavigationRequest
import appstate.AppStateStore
import base.BaseViewModel
import base.UiStateFlow

@OptIn(SavedStateHandleSaveableApi::class)
class RateRideViewModel(
    savedStateHandle: SavedStateHandle,
    private val argsRepository: NetworkClient,
    private val rideRepository: UserSessionStore,
    private val feedbackRepository: AuthRepository,
    private val ratingRepository: TaxiRepository,
    private val commentRepository: LocationRepository,
    private val analyticsTracker: RideStateRepository,
    private val navigator: AppStateStore
) : BaseViewModel() {
    /**
     * Built once per view model. A missing argument or a JSON null fails construction, and the
     * string is URL-decoded as UTF-8 before parsing.
     */
    private val rideArgs = run {
        val moshi = Moshi.Builder().build()
        val argumentPlaceholder = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        moshi.adapter(RateRideArgs::class.java)
            .fromJson(URLDecoder.decode(argumentPlaceholder, "utf-8"))!!
    }

    /**
     * saveable stores the Compose state in savedStateHandle. snapshotFlow emits on each change,
     * and stateIn keeps collecting for five seconds after the last subscriber leaves.
     */
    private var _comment by savedStateHandle.saveable { mutableStateOf("") }
    val commentState =
        snapshotFlow { _comment }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * It starts at -1 and is sent unchanged if onRatingChange is never called.
     */
    private var _rating by savedStateHandle.saveable { mutableStateOf(-1) }
    val ratingState =
        snapshotFlow { _rating }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

    init {
        B1_2.e("feedback")
    }

    override val uiState = UiStateFlow(viewModelScope, FeedbackState(false))

    /**
     * Navigates with the route pattern exactly as written, with its placeholder left unfilled;
     * sendRating calls this on success.
     */
    fun navigateToRateRide() {
        navigator.navigate(NavigationRequest("rateRideRoute/{argumentPlaceholder}", true))
    }

    fun onRatingChange(rating: Int) {
        _rating = rating
    }

    fun onCommentChange(comment: String) {
        _comment = comment
    }

    /** Sends the stars and the comment given for the ride, then closes the screen. */
    fun sendRating() {
        (analyticsTracker as state.RideStateRepository).launch(viewModelScope,
            request = { ratingRepository.rateRide(rideArgs.rideId, _rating, _comment) }, onSuccess = { navigateToRateRide() })
    }
}
