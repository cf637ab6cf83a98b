package tormevan.app.ui.screens.profile

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.FieldState
import base.UiStateFlow
import com.onesignal.B1_2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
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

    init {
        // What the loads bring shows: the details end the loading, the photo's address is the secondary line, failed stats the error line.
        viewModelScope.launch {
            combine(profileRepository.avatar, sessionStore.details, analyticsTracker.stats) { avatar, details, stats ->
                updateState<ProfilePhotoState>(null) { state ->
                    (details?.let { state.copy(isLoading = false, name = it.name.orEmpty(), emailField = FieldState(it.email.orEmpty()),
                        phone = it.phone.orEmpty(), avatarUrl = avatar?.url.orEmpty()) } ?: state).copy(hasError = stats?.isFailure == true)
                }
            }.collect()
        }
    }

    /** Keeps the edited name and e-mail on the rider's account (app.coroutines.DataRepository). */
    fun save() {
        val edits = uiState.flow.value as ProfilePhotoState
        val values = app.coroutines.DataRepository(sessionStore.api)
        (profileRequests as state.RideStateRepository).launch(viewModelScope, request = {
            app.coroutines.resultOf { values.store("name", edits.name, null, it) }
            app.coroutines.resultOf { values.store("email", edits.emailField.value, null, it) }
        })
    }

    /** Uploads the picture in [file] as the rider's photo (app.coroutines.ProfilePhotoState.process); the server's photo then shows. */
    fun uploadPhoto(file: java.io.File) {
        (profileRequests as state.RideStateRepository).launch(viewModelScope, request = {
            profileRepository.avatar.value = app.coroutines.resultOf {
                app.coroutines.ProfilePhotoState(sessionStore.api).process(file.readBytes(), "image/jpeg", it)
            } as tormevan.rider.data.user.Avatar
        })
    }

    /** The state holder the profile screen collects (its b is the state flow). */
    val stateHolder get() = uiState

    /** The texts the screen shows (the network client keeps them). */
    val translationsRepository: lg.k_2 get() = analyticsTracker
}
