package tormevan.app.ui.screens.insufficientfunds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The insufficient-funds screen's view model; it holds what the DI gives it. */
class InsufficientFundsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val networkClient: NetworkClient,
) : ViewModel()
