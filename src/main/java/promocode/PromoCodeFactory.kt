package promocode

import androidx.lifecycle.SavedStateHandle
import appstate.AppStateStore
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository
import tormevan.app.ui.screens.addpromocode.AddPromoCodeViewModel

/** Builds the add-promo-code view model from the DI's objects, in the provider's order. */
object PromoCodeFactory {
    @JvmStatic
    fun create(
        savedStateHandle: SavedStateHandle,
        appStateStore: AppStateStore,
        networkClient: NetworkClient,
        requests: RideStateRepository,
        settingsRepository: SettingsRepository,
    ) = AddPromoCodeViewModel(savedStateHandle, appStateStore, networkClient, requests, settingsRepository)
}
