package tormevan.app.ui.screens.corporateaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import corporate.CorporateAccountRepository
import navigation.Navigator
import network.NetworkClient
import state.RideStateRepository

/** The corporate account screen's view model; it holds what the DI gives it. */
class CorporateAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
    private val requests: RideStateRepository,
    private val networkClient: NetworkClient,
    private val accounts: CorporateAccountRepository,
) : ViewModel()
