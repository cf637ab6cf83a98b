package tormevan.app.ui.screens.login

import androidx.lifecycle.ViewModel
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository

/** The login screen's view model (factories.ViewModelFactories builds it); it holds what the DI gives it. */
class LoginViewModel(
    private val networkClient: NetworkClient,
    private val requests: RideStateRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel()
