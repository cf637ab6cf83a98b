package registration

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.registration.RegistrationViewModel

// Registration event handler — kind 0: stores a phone number, kind 1: passes a list to the session store, otherwise: launches RegistrationJob on the given context
class RegistrationEventHandler(
    private val viewModel: RegistrationViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // p1 must be a String for kind 0, a List for kind 1 and a CoroutineContext
                // otherwise. A wrong type throws at the cast.
                val phoneNumber = p1 as String
                viewModel.lastPhoneInput = phoneNumber
                viewModel.savePhoneNumber(phoneNumber)
                return true
            }

            1 -> {
                viewModel.sessionStore.k(p1 as List<*>)
                return true
            }

            else -> {
                // The job is launched without waiting in a new scope built from p1. This path
                // returns Unit, while the other kinds return true.
                CoroutineScope(p1 as CoroutineContext).launch(block = RegistrationJob(viewModel, null))
                return Unit
            }
        }
    }
}
