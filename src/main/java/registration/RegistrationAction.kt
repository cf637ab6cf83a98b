package registration

import navigation.NavigationCommand
import navigation.PopBackStack
import tormevan.app.ui.screens.registration.RegistrationViewModel

/**
 * The registration form's buttons, chosen by [kind]: 0 leaves the screen, 1 opens the country list,
 * 2 opens the ID photo step, 3 drops the photos taken, any other sends the form.
 */
class RegistrationAction(private val kind: Int, private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.navigator.navigate(PopBackStack("registrationRoute", true))
            1 -> viewModel.navigator.navigate(NavigationCommand("chooseCountryRoute", null, null))
            2 -> viewModel.navigator.navigate(NavigationCommand("scanIdRoute", null, null))
            3 -> viewModel.sessionStore.value = emptyList<Any?>()
            else -> viewModel.uiState.handle(0, viewModel.emailField.value)
        }
    }
}
