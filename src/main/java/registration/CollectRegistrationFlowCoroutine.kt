package registration

import tormevan.app.ui.screens.registration.RegistrationViewModel
import unnamed.DispatchingCollector

// Collects the view model's session store for as long as the coroutine runs
class CollectRegistrationFlowCoroutine(
    private val viewModel: RegistrationViewModel
) {

    /**
     * The return type is Nothing, so collection never ends normally. The coroutine stops only by
     * cancellation or an exception.
     */
    suspend fun run(): Nothing {
        viewModel.sessionStore.collect(
            DispatchingCollector(28, viewModel)
        )
    }
}
