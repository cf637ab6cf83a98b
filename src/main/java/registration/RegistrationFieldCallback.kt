package registration

import android.util.Patterns
import androidx.compose.runtime.snapshots.Snapshot
import form.FieldState
import tormevan.app.ui.screens.registration.RegistrationViewModel

// Forwards registration form changes to the view model.
// kind values: 0 = name, 1 = e-mail, 2 = phone number,
//             3 = terms checkbox, 4 = marketing e-mails checkbox.
class RegistrationFieldCallback(
    private val kind: Int,
    private val viewModel: RegistrationViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 3 and 4 share this path and updateCheckbox tells them apart by kind. p1 must
            // be a Boolean here and a String for the other kinds, or the cast throws.
            3 -> viewModel.updateCheckbox(value = p1 as Boolean)
            4 -> viewModel.updateCheckbox(value = p1 as Boolean)
            else -> viewModel.handleInput(input = p1 as String)
        }
    }

    // Name and e-mail inputs longer than 128 characters are ignored; the new
    // field state is written inside a mutable snapshot.
    private fun RegistrationViewModel.handleInput(input: String) {
        // Kind 2, and any kind other than 0 and 1, goes to onPhoneNumberChanged with no length
        // limit.
        when (kind) {
            // Input over 128 characters is dropped, so the field keeps its previous value and
            // error.
            0 -> if (input.length <= 128) {
                Snapshot.withMutableSnapshot {
                    // The error is "" only when the previous state was valid and the new input is
                    // empty. Any other input clears it to null.
                    nameField = FieldState(
                        value = input,
                        error = if (nameField.isValid && input.isEmpty()) "" else null
                    )
                }
            }

            1 -> if (input.length <= 128) {
                Snapshot.withMutableSnapshot {
                    emailField = FieldState(
                        value = input,
                        error = if (emailField.isValid && !(input.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(input).matches())) "" else null
                    )
                }
            }

            else -> onPhoneNumberChanged(input)
        }
    }

    // Stores the checked state of the terms checkbox (kind 3) or of the
    // marketing e-mails checkbox inside a mutable snapshot.
    private fun RegistrationViewModel.updateCheckbox(value: Boolean) {
        when (kind) {
            // The else branch also covers any kind other than 3, not only 4.
            3 -> Snapshot.withMutableSnapshot { isTermsCheckboxChecked = value }
            else -> Snapshot.withMutableSnapshot { isMarketingEmailsChecked = value }
        }
    }
}
