package Pe

import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel

/** Kind 12: when the phone-confirmation screen is first shown, the resend countdown starts from its saved wait. */
class d_2(private val kind: Int, private val model: PhoneConfirmationViewModel) : (CoroutineScope) -> Unit {
    init {
        require(kind == 12) { "d_2 kind $kind" }
    }

    override fun invoke(scope: CoroutineScope) {
        if (model.timer == null) model.startCountdown((model.nextSmsCodeResendMillisInFuture as Number).toLong(), model)
    }
}
