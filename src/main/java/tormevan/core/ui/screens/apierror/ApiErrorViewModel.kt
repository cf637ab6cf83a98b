package tormevan.core.ui.screens.apierror

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The API-error dialog's view model; it holds what the DI gives it. */
class ApiErrorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
) : ViewModel()
