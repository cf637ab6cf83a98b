/*
 * Holds the delete-card screen's loading flag and one action, which opens the delete-card route.
 */
package tormevan.app.ui.screens.deletecard

import androidx.lifecycle.ViewModel
import core.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.EventLogger
import navigation.RouteCommand
import requests.RideStateRepository
import settings.SettingsRepository

class DeleteCardViewModel(
    private val repository: NetworkClient,
    private val navigator: EventLogger,
    val sessionManager: SettingsRepository,
    val cardDeleter: RideStateRepository,
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loadingState = _loading.asStateFlow()

    /**
     * Sends the route command through the event logger and leaves the loading flag unchanged.
     */
    fun openDeleteCard() {
        navigator.send(RouteCommand("deleteCardRoute", true))
    }
}
