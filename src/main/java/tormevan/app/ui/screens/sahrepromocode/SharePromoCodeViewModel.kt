package tormevan.app.ui.screens.sahrepromocode

import androidx.lifecycle.ViewModel
import appstate.AppStateStore
import navigation.Navigator
import network.NetworkClient
import session.UserSessionStore
import settings.SettingsRepository

/** The share-your-promo-code screen (opened from the sidebar); no caller uses a member of it yet. */
class SharePromoCodeViewModel(
    private val networkClient: NetworkClient,
    private val appStateStore: AppStateStore,
    private val settingsRepository: SettingsRepository,
    private val userSessionStore: UserSessionStore,
    private val navigator: Navigator,
) : ViewModel()
