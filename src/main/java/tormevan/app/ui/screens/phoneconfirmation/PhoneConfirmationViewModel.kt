/*
 * Drives the phone-confirmation screen. At construction it parses args from the URL-encoded JSON
 * under "argumentPlaceholder", and it binds the SMS code, the verification token and the resend
 * deadline to the saved state. startSmsCodeFlow and resendCode both hand lambdas to
 * launcher.execute, while setStateFlag and updateState change the screen state that uiStateHolder
 * keeps. A successful resend stores the returned token and restarts the countdown. The countdown's
 * timer is kept in timer and cancelled when it is replaced and in onCleared.
 */
package tormevan.app.ui.screens.phoneconfirmation

import Gg.RideStateRepository

import Kg.NetworkClient

import L3.g_2

import M6.M5_2
import M6.f7_2
import M6.o4_2

import Od.F_2

import Pe.d_2

import Rd.L0_2
import Rd.U0_2
import Rd.f1_2

import Xg.SettingsRepository

import Z9.Moshi

import androidx.lifecycle.SavedStateHandle

import java.net.URLDecoder

import rd.s_2

import rf.C_2
import rf.CountryCodeResolver
import rf.D_2
import rf.PhoneConfirmationUiState
import rf.ResendCountDownTimer
import rf.m_2
import rf.u_2

import u0.c_2

import vg.BaseViewModel
import vg.StateHolder

class PhoneConfirmationViewModel(
    val repository: CountryCodeResolver,
    val scope: NetworkClient,
    savedStateHandle: SavedStateHandle,
    val launcher: RideStateRepository,
    val dispatcher: SettingsRepository
) : BaseViewModel() {
    val args: PhoneConfirmationArgs

    init {
        val moshi = Moshi(g_2(2))
        val argumentPlaceholder = savedStateHandle.b<String>("argumentPlaceholder")
        // Construction throws when the saved state has no "argumentPlaceholder" entry. Errors from
        // decoding or parsing also surface here, before any other property is set up.
        if (argumentPlaceholder == null) {
            throw Throwable("argumentPlaceholder not set")
        }
        this.args = moshi.adapter(PhoneConfirmationArgs::class.java).fromJson(
            URLDecoder.decode(
                argumentPlaceholder,
                "utf-8"
            )
        ) as PhoneConfirmationArgs
    }

    val resendMillisState = f1_2.a(-1)
    val resendMillis = L0_2(resendMillisState)
    var nextSmsCodeResendMillisInFuture by M5_2.a(savedStateHandle, u_2(this, 0))
    /**
     * resendCode reads this property as a String for the request and replaces it with each token
     * the request returns.
     */
    var tokenForPhoneVerification by M5_2.a(savedStateHandle, u_2(this, 2))
    var _smsCode by M5_2.a(savedStateHandle, m_2.l)
    val smsCodeState =
        o4_2.b0(
        f7_2.c0 { _smsCode },
        F_2.o(this),
        U0_2.a(5000L, 2),
        // initially six empty code positions
        s_2.R2(ArrayList<Any?>().apply { repeat(6) { add(null) } })
    )

    val uiStateHolder = StateHolder(
        F_2.o(this),
        PhoneConfirmationUiState(false, false, false),
        d_2(12, this),
        8
    )

    /**
     * Hands uiStateHolder to BaseViewModel as this screen's state holder.
     */
    override fun stateHolder() = uiStateHolder

    var timer: ResendCountDownTimer? = null
    fun startSmsCodeFlow() {
        // A call made while isLoading is true is dropped, not queued.
        if ((uiStateHolder.store.state.value as PhoneConfirmationUiState).isLoading) {
            return // Already executing.
        }
        launcher.execute(
            F_2.o(this),
            C_2(this, null),
            D_2(this, null),
            rf.E_2(this, null),
            rf.F_2(this, null)
        )
    }

    /** Sends a new code (Wa.c_2 b) for the verification under way; the wait before the next one starts again. */
    fun resendCode() {
        // The lambdas do four things in turn: raise the flag, make the request, store the new
        // token and restart the countdown, then lower the flag. The cast requires
        // tokenForPhoneVerification to hold a String when the request runs. The countdown restarts
        // from args.nextSmsCodeResendMillisInFuture, not from the saved property of the same name.
        launcher.execute(F_2.o(this), { setStateFlag(this, true) }, {
            app.coroutines.resultOf { Wa.c_2(dispatcher.api).b(tokenForPhoneVerification as String, args.countryCallingCode, args.phoneNumber, "sms", it) } as String
        }, { tokenForPhoneVerification = it; startCountdown(args.nextSmsCodeResendMillisInFuture, this) }, { setStateFlag(this, false) })
    }

    fun startCountdown(
        nextSmsCodeResendMillisInFuture: Long,
        model: PhoneConfirmationViewModel
    ) {
         // startCountdown acts only on the model it is given. Any running timer is cancelled
         // first, so two countdowns never run at once.
         model.timer?.cancel()

        // A value of 0 or less skips the timer entirely. For example, 30000 starts a
        // ResendCountDownTimer for 30000, which is kept in timer so that it can be cancelled
        // later.
        if (nextSmsCodeResendMillisInFuture <= 0) {
            model.resendMillisState.k(0)
        } else {
            val localCountDownTimer =
                ResendCountDownTimer(nextSmsCodeResendMillisInFuture, model)
            localCountDownTimer.start()
            model.timer = localCountDownTimer
        }
    }

    /**
     * The flag goes to c_2 together with 3, and the result is applied through updateState.
     * resendCode's first and last lambdas call this with true and false.
     */
    fun setStateFlag(model: PhoneConfirmationViewModel, flag: Boolean) {
        model.updateState(null, c_2(flag, 3))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running resend countdown when the view model is discarded, so the timer does
        // not outlive it.
        timer?.cancel()
    }

    /** Receives the SMS Retriever's broadcast while the screen shows; its code goes to [SmsCodeReceiver.codes]. */
    val smsReceiver = SmsCodeReceiver()
}
