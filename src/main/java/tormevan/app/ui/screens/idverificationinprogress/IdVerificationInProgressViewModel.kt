package tormevan.app.ui.screens.idverificationinprogress

import androidx.lifecycle.ViewModel
import navigation.Navigator
import network.NetworkClient

/** The ID-verification-in-progress screen's view model; it holds what the DI gives it ([helpers] is app.helpers.MiscHelpers). */
class IdVerificationInProgressViewModel(
    private val networkClient: NetworkClient,
    private val navigator: Navigator,
    private val helpers: Any,
) : ViewModel()
