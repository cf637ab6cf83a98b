/*
 * Turns a dialog button press into view-model work chosen by kind. Kind 1 hands the account
 * deleter four callbacks plus the view-model scope: a coroutine, the deletion request, a follow-up
 * task and a second coroutine. Any other kind navigates instead, with no request sent.
 */
package deleteaccount

import account.AccountDeletionRequest
import account.AccountDeletionResultHandler
import androidx.lifecycle.viewModelScope
import common.first
import flows.ChannelFlowBuilder
import navigation.NavRoute
import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel

// Kind 1 runs the positive button action; every other kind dismisses the dialog.
class DeleteAccountDialogActions(val kind: Int, private val viewModel: DeleteAccountViewModel) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                viewModel.accountDeleter.launchRequest(
                    viewModel.viewModelScope,
                    DeleteAccountCoroutine1(viewModel),
                    {
                        val repository = viewModel.sessionManager
                        // Builds a channel flow around the deletion request on the session
                        // manager's dispatcher, then suspends until the first emitted value
                        // arrives; that value is discarded so the lambda returns Unit.
                        first(
                            ChannelFlowBuilder(
                                AccountDeletionRequest(repository),
                                repository.dispatcher,
                                resultHandler = AccountDeletionResultHandler(repository),
                            ).flow
                        )
                        Unit
                    },
                    {
                        viewModel.followUpTask.execute()
                    },
                    DeleteAccountCoroutine2(viewModel),
                )
            }
            else -> {
                // Navigates to the delete-account route with the flag set, rather than launching
                // any request.
                viewModel.navigator.navigate(NavRoute("deleteAccountRoute", true))
            }
        }
    }
}
