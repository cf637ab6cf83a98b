package screens

import Hg.CountryCode
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ui.compose.navigateToWebView
import java.util.Locale
import locale.LocaleConfig
import navigation.LocalNavController
import navigation.LocalTranslations
import registration.AppLink
import registration.RegistrationEventHandler
import registration.RegistrationScreenContent
import registration.RegistrationUiState
import session.SessionInfo
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.app.ui.screens.webview.WebViewArgs

/** The rider's account screens: registration and the screens it leads to. */
object AccountScreens {
    /**
     * The registration form (registration.RegistrationScreenContent) over its view model's states; the phone's
     * country is the one chosen on the form, else the device's; the texts are in the app's language (the device's).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun RegistrationScreen(model: RegistrationViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        LaunchedEffect(vm) { RegistrationEventHandler(vm, 2).invoke(coroutineContext) }
        val controller = LocalNavController.current
        val iso = vm.countryIsoCodeFlow.collectAsState().value ?: Locale.getDefault().country
        val session = CountryCode.values().find { it.isoCode == iso }?.let { SessionInfo(it.dialCode.toInt(), it.isoCode) }
        RegistrationScreenContent(
            vm, { link -> (link as AppLink).let { navigateToWebView(controller, WebViewArgs(it.url, it.title), null) } },
            vm.settingsFlow.collectAsState(), mutableStateOf(LocalTranslations.current), mutableStateOf(session),
            mutableStateOf(LocaleConfig(Locale.getDefault().language)), vm.nameFieldFlow.collectAsState(),
            vm.emailFieldFlow.collectAsState(), vm.phoneNumberFieldFlow.collectAsState(),
            vm.uiState.flow.collectAsState() as State<RegistrationUiState>, vm.isTermsCheckboxCheckedFlow.collectAsState(),
            vm.isMarketingEmailsCheckedFlow.collectAsState(),
        ).invoke(ColumnScopeInstance, currentComposer, 0)
    }
}
