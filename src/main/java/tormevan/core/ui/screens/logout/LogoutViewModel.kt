package tormevan.core.ui.screens.logout

import androidx.lifecycle.ViewModel
import auth.AuthTokenProvider
import navigation.EventLogger
import reporting.ErrorReporter

/**
 * The logout dialog: logging out drops the token; either answer closes the dialog.
 */
class LogoutViewModel(
    private val navigator: ErrorReporter,
    private val router: EventLogger,
    private val logoutUseCase: AuthTokenProvider,
) : ViewModel() {
    val translationsRepository get() = navigator

    fun onDismissRequest() = onCancelClick()

    fun onCancelClick() = router.navigate(navigation.PopBackStack("logoutRoute", true))

    fun onLogoutConfirm() {
        logoutUseCase.token = null
        onCancelClick()
    }
}
