package account

import auth.AuthTokenProvider
import navigation.Navigator
import navigation.PopBackStack
import settings.SettingsRepository

/** Deletes the signed-in rider's account on the server. */
class AccountDeletionRequest(private val repository: SettingsRepository) : suspend () -> Unit {
    override suspend fun invoke() = repository.deleteAccount()
}

/** A failed deletion is kept in the repository (deletionFailure). */
class AccountDeletionResultHandler(private val repository: SettingsRepository) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        repository.deletionFailure.value = error
    }
}

/** After the account is deleted: the rider's token is dropped and the delete dialog closes. */
class AccountDeletionFollowUp(private val tokens: AuthTokenProvider, private val navigator: Navigator) {
    fun execute() {
        tokens.token = null
        navigator.navigate(PopBackStack("deleteAccountRoute", true))
    }
}
