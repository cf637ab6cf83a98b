/*
 * Holds the delete-account screen's collaborators, a loading flag and a follow-up task built from
 * the token provider and the event logger.
 */
package tormevan.app.ui.screens.deleteacc

import androidx.lifecycle.ViewModel
import account.AccountDeletionFollowUp
import core.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.EventLogger
import requests.AuthTokenProvider
import requests.RideStateRepository
import settings.SettingsRepository

class DeleteAccountViewModel(
    internal val repository: NetworkClient,
    internal val navigator: EventLogger,
    val sessionManager: SettingsRepository,
    val accountDeleter: RideStateRepository,
    private val errorHandler: AuthTokenProvider,
) : ViewModel() {
    /**
     * The flag is internal so code in this module can flip it, while screens read it through
     * loadingState, which cannot be written.
     */
    internal val _loading = MutableStateFlow(false)
    val loadingState = _loading.asStateFlow()

    /** What follows a deleted account: the session ends and the dialog closes. */
    val followUpTask = AccountDeletionFollowUp(errorHandler, navigator)
}
