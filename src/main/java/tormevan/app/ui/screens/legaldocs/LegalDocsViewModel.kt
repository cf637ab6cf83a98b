package tormevan.app.ui.screens.legaldocs

import androidx.lifecycle.ViewModel
import location.LocationRepository
import navigation.Navigator
import network.NetworkClient
import session.UserSessionStore

/** The legal documents screen's view model; it holds what the DI gives it. */
class LegalDocsViewModel(
    private val locationRepository: LocationRepository,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
    private val sessionStore: UserSessionStore,
) : ViewModel()
