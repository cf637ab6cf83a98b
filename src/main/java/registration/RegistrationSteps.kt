package registration

import android.util.Patterns
import flows.RegistrationConsents
import flows.RegistrationFields
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.registration.RegistrationViewModel

/** Whether the form may be sent: a name, a well-formed e-mail and a phone number, with the terms accepted. */
class FormStateTransform(private val viewModel: RegistrationViewModel, completion: Continuation<*>?) :
    suspend (RegistrationFields, RegistrationConsents) -> Unit {
    override suspend fun invoke(fields: RegistrationFields, consents: RegistrationConsents) {
        val hasName = fields.name.value.isNotBlank() && fields.name.isValid
        val hasEmail = Patterns.EMAIL_ADDRESS.matcher(fields.email.value).matches()
        val hasPhone = fields.phone.value.isNotBlank() && fields.phone.isValid
        viewModel.d(null, ValidationStateMapper(hasName, hasEmail, hasPhone, consents.termsAccepted))
    }
}

/** The registration screen's work while it is shown: the server's settings load and the form's state follows its fields. */
class RegistrationJob(private val viewModel: RegistrationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { viewModel.validator.load() }
        CombineStatesCoroutine(viewModel).run()
    }
}
