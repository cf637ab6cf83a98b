package registration

import M6.o4_2
import flows.FieldsCombiner
import flows.SettingsCombiner
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import tormevan.app.ui.screens.registration.RegistrationViewModel

// Combines the form field flows with the settings, session store and terms flows and runs FormStateTransform on every combination
class CombineStatesCoroutine(
    private val viewModel: RegistrationViewModel
) {
    suspend fun run() {
        val nameFieldFlow = viewModel.nameFieldFlow
        val settings = o4_2.F(viewModel.settingsFlow)
        val transform = FormStateTransform(viewModel, null)
        val fields = combine(nameFieldFlow, viewModel.emailFieldFlow, viewModel.phoneNumberFieldFlow, FieldsCombiner)
        val consents = combine(settings, viewModel.sessionStore, viewModel.isTermsCheckboxCheckedFlow, SettingsCombiner)
        // collect() has no action, because all the work happens in transform. combine waits until
        // every source flow has emitted once, so nothing runs before all six have a value.
        combine(fields, consents, transform).collect()
    }
}
