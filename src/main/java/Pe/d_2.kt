package Pe

import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel

/**
 * Kind 12: when the phone-confirmation screen is first shown, the resend countdown starts from its saved wait.
 * Kind 10: back from the app's settings (an activity result), the location-mandatory screen starts the location
 * updates again (the rider may have granted the permission there).
 */
class d_2(private val kind: Int, private val model: Any) : (Any?) -> Unit {
    init {
        require(kind == 12 || kind == 10) { "d_2 kind $kind" }
    }

    override fun invoke(input: Any?) {
        if (kind == 10) {
            (model as LocationMandatoryViewModel).locationTracker.startUpdates()
            return
        }
        model as PhoneConfirmationViewModel
        if (model.timer == null) model.startCountdown((model.nextSmsCodeResendMillisInFuture as Number).toLong(), model)
    }
}
