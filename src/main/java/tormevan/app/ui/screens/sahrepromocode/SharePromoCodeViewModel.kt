package tormevan.app.ui.screens.sahrepromocode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import appstate.AppStateStore
import navigation.Navigator
import network.NetworkClient
import session.UserSessionStore
import settings.SettingsRepository

/** The share-your-promo-code screen (opened from the sidebar). */
class SharePromoCodeViewModel(
    private val networkClient: NetworkClient,
    private val appStateStore: AppStateStore,
    private val settingsRepository: SettingsRepository,
    private val userSessionStore: UserSessionStore,
    private val navigator: Navigator,
) : ViewModel() {
    /** The rider's own promo code from their profile, null before it loads or when they have none. */
    val promoCode = networkClient.profile().map { it?.promoCode }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
