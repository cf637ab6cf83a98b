package tormevan.app.ui.screens.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.NavigationCommand
import navigation.routeWithArgs
import network.NetworkClient
import settings.SettingsRepository
import state.RideStateRepository
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs

/** The sign-in screen's view model (factories.ViewModelFactories builds it): the rider's phone gets a code (Wa.c_2), which the phone confirmation checks. */
class LoginViewModel(
    private val networkClient: NetworkClient,
    private val requests: RideStateRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    private val phones = Wa.c_2(settingsRepository.api)

    /** Sends a code by SMS to [dialCode] [number]; the phone confirmation follows with the verification's token. */
    fun sendCode(dialCode: String, number: String) = requests.launch(viewModelScope, request = {
        app.coroutines.resultOf { phones.a(dialCode, number, java.util.Locale.getDefault().language, "sms", it) } as String
    }, onSuccess = { token ->
        val pattern = "phoneConfirmationRoute/{argumentPlaceholder}"
        // the server names no wait before another code may be asked for
        requests.collector.navigator.navigate(NavigationCommand(routeWithArgs(pattern, PhoneConfirmationArgs(true, 0, token, dialCode, number)), null, pattern))
    })
}
