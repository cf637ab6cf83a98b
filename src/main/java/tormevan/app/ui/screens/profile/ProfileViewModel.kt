package tormevan.app.ui.screens.profile

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.FieldState
import base.UiStateFlow
import com.onesignal.B1_2
import profilestate.ProfilePhotoState
import ridestate.RideStateRepository
import session.NetworkClient
import session.UserSessionStore
import settings.SettingsRepository

class ProfileViewModel(
    private val profileRepository: UserSessionStore,
    private val profileRequests: RideStateRepository,
    private val sessionStore: SettingsRepository,
    private val analyticsTracker: NetworkClient,
) : BaseViewModel() {
    init {
        B1_2.e("profile")
    }

    /**
     * Each loader lambda goes to profileRequests.sync. The avatar, details and stats come from
     * three separate stores, and only the stats load receives the loader's own scope.
     */
    override val uiState = UiStateFlow(
        viewModelScope,
        ProfilePhotoState(true, false, false, "", FieldState(), "", "", false, false, true, false, false, false),
        { scope ->
            profileRequests.sync(
                scope = viewModelScope,
                isLoading = { profileRepository.loadAvatar() },
                hasError = { sessionStore.loadDetails() },
                isEditing = { analyticsTracker.loadStats(scope) }
            )
        }
    )

    /** The state holder the profile screen collects (its b is the state flow). */
    val stateHolder get() = uiState

    /** The texts the screen shows (the network client keeps them). */
    val translationsRepository: lg.k_2 get() = analyticsTracker
}
