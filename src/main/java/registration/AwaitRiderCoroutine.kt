package registration

import tormevan.app.ui.screens.registration.RegistrationViewModel

// Returns the result of the data repository's rider settings call
class AwaitRiderCoroutine(
    private val viewModel: RegistrationViewModel
) {
    /**
     * Suspends until riderSettings returns and passes its result through unchanged, including
     * null.
     */
    suspend operator fun invoke(): Any? {
        var data = viewModel.dataRepository
        var res = data.riderSettings()
        return res
    }
}
