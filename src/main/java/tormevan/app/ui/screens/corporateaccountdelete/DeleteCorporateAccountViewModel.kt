package tormevan.app.ui.screens.corporateaccountdelete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import corporate.CorporateAccountRepository
import navigation.Navigator
import network.NetworkClient
import state.RideStateRepository

/** The delete-corporate-account dialog's view model; it holds what the DI gives it. */
class DeleteCorporateAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val requests: RideStateRepository,
    private val networkClient: NetworkClient,
    private val accounts: CorporateAccountRepository,
) : ViewModel()
