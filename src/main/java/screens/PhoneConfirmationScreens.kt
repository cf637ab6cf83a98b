package screens

import Hg.CountryCode
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import java.util.Locale
import rf.PhoneConfirmationUiState
import tormevan.app.ui.screens.login.LoginViewModel
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import unnamed.DispatchingCollector

/** The sign-in screens in the compiled form: the phone number to send a code to, and the SMS code. */
object PhoneConfirmationScreens {
    /** The phone's dialling code (the device's country's at first) and number; sending leads to the code. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoginScreen(model: LoginViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val dial = remember { mutableStateOf(CountryCode.values().find { it.isoCode == Locale.getDefault().country }?.let { "+" + it.dialCode } ?: "+") }
        val number = remember { mutableStateOf("") }
        ScreenColumn("login") {
            Ui.field(currentComposer, dial.value, { dial.value = it }, Modifier.testTag("login.dialCode"), label("login.dial.code"))
            Ui.field(currentComposer, number.value, { number.value = it }, Modifier.testTag("login.phone"), label("login.phone"))
            ScreenButton("login.send", "login.send.code", enabled = number.value.isNotBlank()) { vm.sendCode(dial.value, number.value) }
        }
    }

    /**
     * The SMS code: six digits typed check it (DispatchingCollector 27); a complete code that is neither being checked nor
     * accepted was refused. The resend countdown, and resending.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PhoneConfirmationScreen(model: PhoneConfirmationViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state by vm.uiStateHolder.flow.collectAsState()
        val code by vm.smsCodeState.collectAsState()
        val resend by vm.resendMillis.collectAsState()
        val typed = remember { mutableStateOf("") }
        val ui = state as? PhoneConfirmationUiState
        val loading = ui?.isLoading == true
        val wait = (resend as Number).toLong()
        ScreenColumn("phoneConfirmation") {
            Ui.field(currentComposer, typed.value, {
                typed.value = it
                DispatchingCollector(27, vm).emit(it, null)
            }, Modifier.testTag("phoneConfirmation.code"), label("sms.code"))
            if (!loading && ui?.isConfirmed == false && (code as? List<*>).orEmpty().all { it != null }) {
                Text(label("sms.code.wrong"), Modifier.testTag("phoneConfirmation.wrong"))
            }
            if (wait > 0) Text("${(wait + 999) / 1000}", Modifier.testTag("phoneConfirmation.wait"))
            ScreenButton("phoneConfirmation.resend", "sms.code.resend", enabled = wait == 0L && !loading) { vm.resendCode() }
        }
    }
}
