package rf

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import tormevan.rider.data.user.PhoneSession

typealias CountryCodeResolver = country.CountryCodeResolver

/** The phone-confirmation screen: the code is being checked; it was accepted; the rider still has to register. */
data class PhoneConfirmationUiState(val isLoading: Boolean, val isConfirmed: Boolean, val needsRegistration: Boolean)

/** Counts the wait before another SMS may be asked for into the view model's resendMillisState, second by second, down to 0. */
class ResendCountDownTimer(millis: Long, private val model: PhoneConfirmationViewModel) : CountDownTimer(millis, 1000) {
    init {
        model.resendMillisState.k(millis)
    }

    override fun onTick(millisUntilFinished: Long) = model.resendMillisState.k(millisUntilFinished)

    override fun onFinish() = model.resendMillisState.k(0L)
}

/** Saved-state starting values from the screen's args: kind 0 the resend wait, kind 2 the verification token. */
class u_2(private val model: PhoneConfirmationViewModel, private val kind: Int) : () -> MutableState<Any> {
    override fun invoke(): MutableState<Any> = when (kind) {
        0 -> mutableStateOf(model.args.nextSmsCodeResendMillisInFuture)
        2 -> mutableStateOf(model.args.tokenForPhoneVerification)
        else -> throw IllegalArgumentException("u_2 kind $kind")
    }
}

object m_2 {
    /** The SMS code's starting value: six empty positions. */
    @JvmField
    val l: () -> MutableState<List<String?>> = { mutableStateOf(List(6) { null }) }
}

/** Start: the screen shows it is checking. [completion] is the compiled lambda's and unused, as below. */
class C_2(private val model: PhoneConfirmationViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.setStateFlag(model, true)
}

/** The request: the code typed, checked against the verification token. */
class D_2(private val model: PhoneConfirmationViewModel, completion: Continuation<*>?) : suspend () -> PhoneSession {
    override suspend fun invoke(): PhoneSession =
        model.scope.confirmPhone(model.tokenForPhoneVerification as String, model._smsCode.joinToString("") { it.orEmpty() })
}

/**
 * Success: the session's token signs the app in; the state tells whether registration comes next, and it opens with
 * the verified number under PhoneNumberVerifiedNavigationResult (read by ViewActionCallback 6 into the form).
 */
class E_2(private val model: PhoneConfirmationViewModel, completion: Continuation<*>?) : suspend (PhoneSession) -> Unit {
    override suspend fun invoke(session: PhoneSession) {
        model.launcher.collector.authTokenProvider.token = session.accessToken
        model.updateState<PhoneConfirmationUiState>(null) { it.copy(isConfirmed = true, needsRegistration = !session.registered) }
        if (session.registered) return
        val navigator = model.launcher.collector.navigator
        navigator.navigate(navigation.NavigationCommand("registrationRoute", null, null))
        navigator.sendResult(model.args.phoneNumber, "PhoneNumberVerifiedNavigationResult", "registrationRoute")
    }
}

/** Finish: checking is over. */
class F_2(private val model: PhoneConfirmationViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = model.setStateFlag(model, false)
}
