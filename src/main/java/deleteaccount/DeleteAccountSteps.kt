package deleteaccount

import kotlin.coroutines.Continuation
import tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel

/** The deletion starts: the dialog shows it is working. */
class DeleteAccountCoroutine1(private val viewModel: DeleteAccountViewModel, completion: Continuation<*>? = null) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._loading.value = true
    }
}

/** The deletion failed: the dialog is ready again. */
class DeleteAccountCoroutine2(private val viewModel: DeleteAccountViewModel, completion: Continuation<*>? = null) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel._loading.value = false
    }
}
