package Wa;

import java.util.Map;

import coroutines.StepOneContinuation;
import coroutines.StepTwoContinuation;
import kotlin.ResultKt;
import network.PhoneApi;
import network.PhoneVerification;

/**
 * The rider's phone verification: sends the code that proves their phone (a) and sends a new one (b).
 * Both return a Result of the verification's token (for auth/phone/confirm) and resume through
 * coroutines.StepOneContinuation and StepTwoContinuation.
 */
public final class c_2 {
    private final PhoneApi api;

    public c_2(PhoneApi api) {
        this.api = api;
    }

    /** Sends a code to the phone [dialCode][number] by [channel] ("sms" or "call"), worded in [language]. */
    public Object a(String dialCode, String number, String language, String channel, ud.f_2 completion) {
        StepOneContinuation c;
        if (completion instanceof StepOneContinuation && (((StepOneContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepOneContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepOneContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.label == 0) {
                c.label = 1;
                answer = api.sendCode(Map.of("phone", dialCode + number.replace(" ", ""), "language", language, "channel", channel), c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        return ((PhoneVerification) answer).getTokenForPhoneVerification();
    }

    /** Sends a new code for the verification [token] by [channel]; the server refuses when it is not for [dialCode][number]. */
    public Object b(String token, String dialCode, String number, String channel, ud.f_2 completion) {
        StepTwoContinuation c;
        if (completion instanceof StepTwoContinuation && (((StepTwoContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (StepTwoContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StepTwoContinuation(this, completion);
        }
        Object answer;
        try {
            if (c.label == 0) {
                c.label = 1;
                answer = api.resendCode(Map.of("tokenForPhoneVerification", token, "phone", dialCode + number.replace(" ", ""), "channel", channel), c);
                if (answer == vd.a_2.COROUTINE_SUSPENDED) return answer;
            } else {
                ResultKt.throwOnFailure(answer = c.result);
            }
        } catch (Exception e) {
            return qd.Failures.failure(e);
        }
        return ((PhoneVerification) answer).getTokenForPhoneVerification();
    }
}
