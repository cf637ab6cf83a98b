package tormevan.app.ui.screens.deleteacc

import androidx.lifecycle.ViewModel
import core.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.EventLogger
import requests.AuthTokenProvider
import requests.RideStateRepository
import settings.SettingsRepository

class DeleteAccountViewModel(
    private val repository: NetworkClient,
    private val navigator: EventLogger,
    val sessionManager: SettingsRepository,
    val accountDeleter: RideStateRepository,
    private val errorHandler: AuthTokenProvider,
) : ViewModel() {
    /**
     * Starts false. Only this class can write it; observers read loadingState.
     */
    private val _loading = MutableStateFlow(false)
    val loadingState = _loading.asStateFlow()
}
