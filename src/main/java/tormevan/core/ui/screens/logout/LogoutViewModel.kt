package tormevan.core.ui.screens.logout

import androidx.lifecycle.ViewModel
import auth.AuthTokenProvider
import navigation.EventLogger
import reporting.ErrorReporter

/**
 * Has no body; it only holds the injected reporter, logger and token provider.
 */
internal class LogoutViewModel(
    private val navigator: ErrorReporter,
    private val router: EventLogger,
    private val logoutUseCase: AuthTokenProvider,
) : ViewModel()
