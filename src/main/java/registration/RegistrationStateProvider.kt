/*
 * Reads the value fresh on each invoke, so the same provider returns the view model's current
 * state every time. Field and checkbox kinds are resolved in two helpers that repeat the kind
 * check.
 */
package registration

import form.FieldState
import tormevan.app.ui.screens.registration.RegistrationViewModel

// Registration state provider — kind 0: validator, 1: e-mail field, 2: marketing e-mails checkbox, 3: terms checkbox, 4: name field, 5: phone number field, otherwise: country ISO code
class RegistrationStateProvider(
    private val viewModel: RegistrationViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.validator
            1 -> resolveFieldState(viewModel = viewModel)
            2 -> invokeBoolean(viewModel = viewModel)
            3 -> invokeBoolean(viewModel = viewModel)
            4 -> resolveFieldState(viewModel = viewModel)
            5 -> resolveFieldState(viewModel = viewModel)
            else -> viewModel.countryIsoCode
        }
    }

    /**
     * Any kind other than 1 and 4 yields the phone field, so kind 5 lands in the else branch.
     */
    private fun resolveFieldState(viewModel: RegistrationViewModel): FieldState {
        val fieldState = when (kind) {

            1 -> viewModel.emailField

            4 -> viewModel.nameField

            else -> viewModel.phoneNumberField

        }
        return fieldState
    }

    /**
     * Kind 3, and any kind but 2, reads the terms checkbox.
     */
    private fun invokeBoolean(viewModel: RegistrationViewModel): Boolean {
        val ret = when (kind) {

            2 -> viewModel.isMarketingEmailsChecked

            else -> viewModel.isTermsCheckboxChecked

        }
        return ret
    }
}
