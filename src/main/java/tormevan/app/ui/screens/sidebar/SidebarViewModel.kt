package tormevan.app.ui.screens.sidebar

import androidx.lifecycle.ViewModel
import location.LocationRepository
import navigation.Navigator
import network.NetworkClient
import session.UserSessionStore
import settings.SettingsRepository
import store.ProfileStore

/** The side menu: its entries navigate through [navigator]; wallet and subscriptions go through [actionRunner] first. */
class SidebarViewModel(
    private val locationRepository: LocationRepository,
    private val networkClient: NetworkClient,
    private val userSessionStore: UserSessionStore,
    private val settingsRepository: SettingsRepository,
    val navigator: Navigator,
    val actionRunner: ProfileStore,
) : ViewModel()
