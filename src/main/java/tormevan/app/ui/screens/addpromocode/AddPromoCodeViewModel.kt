package tormevan.app.ui.screens.addpromocode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import appstate.AppStateStore
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository

/** The add-promo-code screen's view model; it holds what the DI gives it (promocode.PromoCodeFactory builds it). */
class AddPromoCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appStateStore: AppStateStore,
    private val networkClient: NetworkClient,
    private val requests: RideStateRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel()
