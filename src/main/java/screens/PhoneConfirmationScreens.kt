package screens

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import rf.PhoneConfirmationUiState
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel

/** The phone-confirmation screen in the compiled form: the SMS code so far, the resend countdown and resending. */
object PhoneConfirmationScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PhoneConfirmationScreen(model: PhoneConfirmationViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state by vm.uiStateHolder.flow.collectAsState()
        val code by vm.smsCodeState.collectAsState()
        val resend by vm.resendMillis.collectAsState()
        val loading = (state as? PhoneConfirmationUiState)?.isLoading == true
        val wait = (resend as Number).toLong()
        ScreenColumn("phoneConfirmation") {
            Text((code as? List<*>).orEmpty().joinToString("") { it?.toString() ?: "_" }, Modifier.testTag("phoneConfirmation.code"))
            if (wait > 0) Text("${(wait + 999) / 1000}", Modifier.testTag("phoneConfirmation.wait"))
            ScreenButton("phoneConfirmation.resend", "sms.code.resend", enabled = wait == 0L && !loading) { vm.startSmsCodeFlow() }
        }
    }
}
