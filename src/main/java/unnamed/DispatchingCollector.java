/*
 * Routes each value from a flow to one of many unrelated handlers, chosen by the integer kind
 * fixed at construction, and pushes the value into the target's state, navigation, UI or activity
 * result. emit is the single entry point: it casts value and target to the types its kind expects.
 * Some kinds share helpers: 13, 15, 24 and 27 go to emitText; 20 and 21 to emitFlag; 11 and 12 to
 * emitPaymentState; 22 and every unmatched kind to emitSettings. A target whose runtime type does
 * not match the cast for its kind fails with a ClassCastException. Kinds 2 and 24 can return the
 * coroutine suspension marker; every other branch returns unit.
 */
package unnamed;

import H0.U0_2;
import H0.f0_2;

import Ja.U_2;

import M6.n4_2;

import N6.X4_2;

import Rd.J0_2;
import Rd.L0_2;
import Rd.e1_2;

import Wb.M1_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;

import androidx.lifecycle.x0_2;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import app.taxi.home.r0_2;

import eb.k1_2;
import eb.o0_2;
import eb.q0_2;
import eb.s1_2;

import fb.T_2;

import java.util.List;

import ob.M_2;

import p1.F0_2;

import tormevan.app.features.BlankFragment;
import tormevan.app.ui.RiderAppViewModel;
import tormevan.app.ui.screens.codescan.ScanCodeViewModel;
import tormevan.app.ui.screens.home.HomeViewModel;
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel;
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel;
import tormevan.app.ui.screens.registration.RegistrationViewModel;
import tormevan.app.ui.screens.scanid.ScanIdViewModel;
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs;
import tormevan.rider.data.app.RiderSettings;

import app.ui.bindings.N0_2;
import app.ui.bindings.O0_2;
import app.ui.bindings.P0_2;
import app.ui.bindings.Q0_2;
import app.ui.bindings.R0_2;

// Flow collector whose behaviour is selected by kind; target is the object receiving the values.
public final class DispatchingCollector implements Rd.j_2 {
    /**
     * Selects the branch in emit and in the helpers. It is not range-checked: any value outside
     * 0–28 falls to emit's default branch, which treats values as RiderSettings.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the branch for kind expects.
     */
    public final Object target;

    public DispatchingCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 2, so each emitted value is forwarded to the target through the send branch of
     * emit.
     */
    public DispatchingCollector(S3.s1_2 target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Used by kinds 13, 15 and 24; every other kind reaching this method, as 27 does, takes the
     * default phone-code branch. Only kind 24 can return the suspension marker.
     */
    public final Object emitText(String text, ud.f_2 continuation) {
        Object unit = qd.x_2.a;
        switch (this.kind) {
            case 13:
                // Empty text sets the icon state to null; any other text sets a new M1_2 built
                // around the field controller.
                if (text.length() == 0) {
                    J0_2 iconState = ((fb.H_2) this.target).O.d;
                    e1_2 stateFlow;
                    Object current;
                    // Retries until the state update is applied atomically.
                    do {
                        stateFlow = (e1_2) iconState;
                        current = stateFlow.getValue();
                    } while (!stateFlow.j(current, null));
                } else {
                    fb.H_2 fieldController = (fb.H_2) this.target;
                    J0_2 iconState = fieldController.O.d;
                    e1_2 stateFlow;
                    Object current;
                    // This is the same compare-and-set retry as the empty-text case, and a new
                    // M1_2 is built on every attempt.
                    do {
                        stateFlow = (e1_2) iconState;
                        current = stateFlow.getValue();
                    } while (!stateFlow.j(current, new M1_2(2131231957, true, new fb.v_2(fieldController, 2), 2)));
                }
                return unit;
            case 15:
                // Kind 15 ignores null text; a non-null string is passed to r on the target's Q.i.
                if (text != null) {
                    ((M_2) this.target).Q.i.r(text);
                }
                return unit;
            case 24:
                {
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    // "loyalty" first navigates to the loyalty route. Any text, including
                    // "loyalty", then goes on to the location-source call below.
                    if (C7.b_2.m(text, "loyalty")) {
                        homeViewModel.navigator.b(new ug.e_2("loyaltyRoute", R2.a_2.V(kf.c_2.o), null));
                    }
                    v2.i_2 source = homeViewModel.locationSource.a;
                    // The call either returns the suspension marker, which is passed up so the
                    // collector suspends, or any other value, which is reported as unit.
                    Object result = A6.a_2.r(source, new Lg.g_2("", null), continuation);
                    Object suspended = vd.a_2.COROUTINE_SUSPENDED;
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    PhoneConfirmationViewModel phoneConfirmationViewModel = (PhoneConfirmationViewModel) this.target;
                    phoneConfirmationViewModel.getClass();
                    // Only a code of exactly six characters is handled. For example, "123456" is
                    // stored and starts the flow, while "12345" is ignored.
                    if (text.length() == 6) {
                        // Stores the code inside a mutable snapshot and applies it.
                        R0.c_2 snapshot = X4_2.r(null, null);
                        try {
                            // The value from j() is handed back to R0.i_2.p in the inner finally,
                            // so that step runs even if set_smsCode throws. v().a() runs only
                            // after a normal return, and c() in the outer finally runs in every
                            // case.
                            R0.i_2 previous = snapshot.j();
                            try {
                                List digits = Md.n_2.E0(text);
                                phoneConfirmationViewModel.set_smsCode(digits);
                            } finally {
                                R0.i_2.p(previous);
                            }
                            snapshot.v().a();
                        } finally {
                            snapshot.c();
                        }
                        // Runs only after the snapshot holding the new code has been applied and
                        // disposed.
                        phoneConfirmationViewModel.startSmsCodeFlow();
                    }
                    return unit;
                }
        }
    }

    public final Object emitSettings(RiderSettings settings) {
        qd.x_2 unit = qd.x_2.a;
        switch (this.kind) {
            case 22:
                // Kind 22 acts only on a mandatory update. It opens the update dialog built from
                // mandatoryUpdateInfo and then sets loadingState to false; otherwise it does
                // nothing.
                if (settings.mandatoryUpdate) {
                    RiderAppViewModel riderAppViewModel = (RiderAppViewModel) this.target;
                    riderAppViewModel.navigator.b(Sd.c_2.J(new MandatoryUpdateDialogArgs(settings.mandatoryUpdateInfo)));
                    riderAppViewModel.loadingState.k(Boolean.FALSE);
                }
                return unit;
            default:
                // Reached by every kind except 22, with a ScanIdViewModel target; null settings
                // are ignored.
                if (settings != null) {
                    ((ScanIdViewModel) this.target).d(null, new sf.s_2(settings, 1));
                }
                return unit;
        }
    }

    /**
     * Kind 20 reacts only to true, while the default branch used by kind 21 reacts only to false.
     */
    public final Object emitFlag(boolean flag) {
        qd.x_2 unit = qd.x_2.a;
        switch (this.kind) {
            case 20:
                if (flag) {
                    PaymentAuthWebViewActivity paymentAuthWebViewActivity = (PaymentAuthWebViewActivity) this.target;
                    int activityMarker = PaymentAuthWebViewActivity.f;
                    // 8 is View.GONE, so the view is removed from the layout, not just hidden.
                    paymentAuthWebViewActivity.i().b.setVisibility(8);
                }
                return unit;
            default:
                if (!flag) {
                    // A false flag triggers the p call with an O3.a_2 built from the fixed id; a
                    // true flag does nothing.
                    R2.a_2.K((BlankFragment) this.target).p(new O3.a_2(2131361853));
                }
                return unit;
        }
    }

    /**
     * Kind 11 drives an o0_2 target, and kind 12 takes the default branch with an s1_2 target. In
     * both, handled becomes non-null only when a q_2 state carries a selection, which prevents the
     * fallback call from running twice.
     */
    public final qd.x_2 emitPaymentState(eb.u_2 state) {
        qd.x_2 unit = qd.x_2.a;
        qd.x_2 handled = null;
        switch (this.kind) {
            case 11:
                {
                    o0_2 sheetViewModel = (o0_2) this.target;
                    sheetViewModel.getClass();
                    // The m_2 state resets the saved "processing" flag to false. For kind 11 an
                    // r_2 state throws qd.g_2, o_2 also resets the flag, and p_2 is ignored.
                    boolean isCleared = C7.b_2.m(state, eb.m_2.a);
                    x0_2 savedStateHandle = sheetViewModel.P;
                    if (isCleared) {
                        savedStateHandle.d(Boolean.FALSE, "processing");
                    } else {
                        if (state instanceof eb.r_2) {
                            throw new qd.g_2("An operation is not implemented: This can't happen. Will follow up to remodel the states better.");
                        }
                        if (state instanceof eb.o_2) {
                            savedStateHandle.d(Boolean.FALSE, "processing");
                        } else if (!C7.b_2.m(state, eb.p_2.a)) {
                            if (state instanceof eb.q_2) {
                                lb.p_2 selection = ((eb.q_2) state).a;
                                // For a non-null selection, b0 runs and then c0. For a null
                                // selection only c0 runs, so c0 runs exactly once either way.
                                if (selection != null) {
                                    sheetViewModel.b0(selection);
                                    sheetViewModel.c0();
                                    handled = unit;
                                }
                                if (handled == null) {
                                    sheetViewModel.c0();
                                }
                            } else {
                                // s_2 sets button state O0_2 and t_2 sets P0_2; n_2 calls c0
                                // without touching the button state.
                                e1_2 buttonState = sheetViewModel.r0;
                                if (C7.b_2.m(state, eb.s_2.a)) {
                                    buttonState.k(O0_2.a);
                                } else if (C7.b_2.m(state, eb.t_2.a)) {
                                    buttonState.k(P0_2.a);
                                } else if (C7.b_2.m(state, eb.n_2.a)) {
                                    sheetViewModel.c0();
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    s1_2 optionsViewModel = (s1_2) this.target;
                    optionsViewModel.getClass();
                    // Here m_2 calls n0(null) instead of writing the saved flag.
                    if (C7.b_2.m(state, eb.m_2.a)) {
                        optionsViewModel.n0(null);
                    } else {
                        boolean isLink = state instanceof eb.r_2;
                        L0_2 selectionFlow = optionsViewModel.l0;
                        if (isLink) {
                            optionsViewModel.b0(new lb.o_2(((eb.r_2) state).a, lb.m_2.Link));
                            // selectionFlow is read after b0 has run; the second argument is 1
                            // here and 2 in the q_2 branch.
                            optionsViewModel.f0((lb.p_2) selectionFlow.a.getValue(), 1);
                        } else if (state instanceof eb.o_2) {
                            db.F_2 confirmParams = ((eb.o_2) state).a;
                            // The confirm params are handed to a k1_2 block started through n4_2.Q
                            // in the scope from Od.F_2.o; its return value is not used here.
                            n4_2.Q(Od.F_2.o(optionsViewModel), null, 0, new k1_2(optionsViewModel, confirmParams, null), 3);
                        } else {
                            boolean isStarted = C7.b_2.m(state, eb.p_2.a);
                            lb.s_2 processing = lb.s_2.b;
                            e1_2 processingState = optionsViewModel.K0;
                            // Start of processing sets L0 to 1, saves "processing" as true and
                            // sets the processing state to lb.s_2.b.
                            if (isStarted) {
                                optionsViewModel.L0 = 1;
                                optionsViewModel.P.d(Boolean.TRUE, "processing");
                                processingState.k(processing);
                            } else if (state instanceof eb.q_2) {
                                lb.p_2 selection = ((eb.q_2) state).a;
                                if (selection != null) {
                                    optionsViewModel.b0(selection);
                                    optionsViewModel.f0((lb.p_2) selectionFlow.a.getValue(), 2);
                                    handled = unit;
                                }
                                if (handled == null) {
                                    optionsViewModel.f0((lb.p_2) selectionFlow.a.getValue(), 2);
                                }
                            } else if (C7.b_2.m(state, eb.s_2.a)) {
                                // s_2 and t_2 both set L0 to 2. s_2 sets processing state
                                // lb.r_2(null), while t_2 keeps the shared lb.s_2.b value.
                                optionsViewModel.L0 = 2;
                                processingState.k(new lb.r_2(null));
                            } else if (C7.b_2.m(state, eb.t_2.a)) {
                                optionsViewModel.L0 = 2;
                                processingState.k(processing);
                            } else if (C7.b_2.m(state, eb.n_2.a)) {
                                optionsViewModel.e0();
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * For each kind, casts value and target, applies the value, and returns unit unless a call
     * suspends.
     */
    @Override
    public final Object emit(Object value, ud.f_2 continuation) {
        Object unit = qd.x_2.a;
        switch (this.kind) {
            // The inner switch tests kind again. Kind 0 records SystemClock.elapsedRealtime() on
            // the clock target, while kind 3 takes the inner default and passes the value to o on
            // a Qd.m_2 target.
            case 0:
                qd.x_2 signal = (qd.x_2) value;
                switch (this.kind) {
                    case 0:
                        {
                            f0_2 clock = (f0_2) this.target;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((U0_2) clock).h(elapsedRealtime);
                            break;
                        }
                    default:
                        {
                            ((Qd.m_2) this.target).o(signal);
                            break;
                        }
                }
                return unit;
            case 1:
                // Any Number subtype is accepted and converted to float before being passed to h.
                float floatValue = ((Number) value).floatValue();
                ((F0_2) this.target).a.h(floatValue);
                return unit;
            case 2:
                // If send suspends, the marker is returned so the caller suspends; any other
                // result becomes unit.
                Object sendResult = ((Qd.z_2) this.target).send(value, continuation);
                return sendResult == vd.a_2.COROUTINE_SUSPENDED ? sendResult : unit;
            case 3:
                qd.x_2 tick = (qd.x_2) value;
                switch (this.kind) {
                    case 0:
                        {
                            f0_2 clock = (f0_2) this.target;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((U0_2) clock).h(elapsedRealtime);
                            break;
                        }
                    default:
                        {
                            ((Qd.m_2) this.target).o(tick);
                            break;
                        }
                }
                return unit;
            case 4:
                S3.q_2 navState = (S3.q_2) value;
                ((T3.d_2) this.target).d.setValue(navState);
                return unit;
            case 5:
                N8.p_2 update = (N8.p_2) value;
                ((N8.D_2) this.target).d.set(update);
                return unit;
            case 6:
                ya.h_2 googlePayResult = (ya.h_2) value;
                // Kinds 6, 7 and 10 drop null results and pass anything else to the activity's g.
                if (googlePayResult != null) {
                    ((GooglePayLauncherActivity) this.target).g(googlePayResult);
                }
                return unit;
            case 7:
                ya.E_2 paymentMethodResult = (ya.E_2) value;
                if (paymentMethodResult != null) {
                    ((GooglePayPaymentMethodLauncherActivity) this.target).g(paymentMethodResult);
                }
                return unit;
            case 8:
                U_2 plaidStatus = (U_2) value;
                // Compare-and-set retry: each attempt builds the new state from the value just
                // read, so a concurrent change forces a rebuild with plaidStatus instead of being
                // overwritten.
                e1_2 bankState = ((Ja.q_2) this.target).L;
                Object currentBankState;
                // Retries until the state update is applied atomically.
                while (!bankState.j(currentBankState = bankState.getValue(), Ja.t_2.a((Ja.t_2) currentBankState, plaidStatus, false, false, null, 254))) {}
                return unit;
            case 9:
                Ya.f_2 bankResult = (Ya.f_2) value;
                // Ya.e_2 starts the launcher with the three config fields. Ya.d_2 finishes the
                // activity with a result, and any other result type is ignored.
                if (bankResult instanceof Ya.e_2) {
                    cb.e_2 connectionsLauncher = ((CollectBankAccountActivity) this.target).c;
                    if (connectionsLauncher == null) {
                        connectionsLauncher = null;
                    }
                    Ya.e_2 connectionsConfig = (Ya.e_2) bankResult;
                    connectionsLauncher.a(connectionsConfig.b, connectionsConfig.a, connectionsConfig.c);
                } else if (bankResult instanceof Ya.d_2) {
                    Ya.d_2 success = (Ya.d_2) bankResult;
                    CollectBankAccountActivity collectBankAccountActivity = (CollectBankAccountActivity) this.target;
                    int activityMarker = CollectBankAccountActivity.e;
                    collectBankAccountActivity.getClass();
                    Intent intent = new Intent();
                    Xa.f_2 contractResult = new Xa.f_2(success.a);
                    // -1 is Activity.RESULT_OK. The result object is put into the extras under the
                    // contract key, and the activity finishes straight after.
                    collectBankAccountActivity.setResult(-1, intent.putExtras(L6.w_2.f(new qd.h_2("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", contractResult))));
                    collectBankAccountActivity.finish();
                }
                return unit;
            case 10:
                db.d_2 confirmationResult = (db.d_2) value;
                if (confirmationResult != null) {
                    ((PaymentLauncherConfirmationActivity) this.target).g(confirmationResult);
                }
                return unit;
            case 11:
                emitPaymentState((eb.u_2) value);
                return unit;
            case 12:
                emitPaymentState((eb.u_2) value);
                return unit;
            case 13:
                return emitText((String) value, continuation);
            case 14:
                // Merges incoming into the current value. Fields a, c and d keep the current value
                // and take the incoming one only where current is null; field b prefers the
                // incoming value. For example, current ("x", s1, null, true) and incoming ("y",
                // s2, "z", false) give ("x", s2, "z", true).
                fb.a_2 incoming = (fb.a_2) value;
                T_2 owner = (T_2) this.target;
                fb.a_2 current = (fb.a_2) owner.K.getValue();
                String mergedString = current != null ? current.a : null;
                if (mergedString == null) {
                    if (incoming != null) {
                        mergedString = incoming.a;
                    } else {
                        mergedString = null;
                    }
                }
                q0_2 mergedState = incoming != null ? incoming.b : null;
                if (mergedState == null) {
                    if (current != null) {
                        mergedState = current.b;
                    } else {
                        mergedState = null;
                    }
                }
                String mergedSecondString = current != null ? current.c : null;
                if (mergedSecondString == null) {
                    if (incoming != null) {
                        mergedSecondString = incoming.c;
                    } else {
                        mergedSecondString = null;
                    }
                }
                Boolean mergedFlag = current != null ? current.d : null;
                if (mergedFlag == null) {
                    if (incoming != null) {
                        mergedFlag = incoming.d;
                    } else {
                        mergedFlag = null;
                    }
                }
                owner.K.emit(new fb.a_2(mergedString, mergedState, mergedSecondString, mergedFlag), continuation);
                return unit;
            case 15:
                return emitText((String) value, continuation);
            case 16:
                // Writes the duration from field a of the value into a copy of the current rb.p_2,
                // using the same compare-and-set retry as kind 8.
                long duration = ((Nd.a_2) value).a;
                e1_2 settingsState = ((rb.B_2) this.target).K;
                Object currentSettings;
                // Retries until the state update is applied atomically.
                while (!settingsState.j(currentSettings = settingsState.getValue(), rb.p_2.a((rb.p_2) currentSettings, duration, null, 6))) {}
                return unit;
            case 17:
                R0_2 processingState = (R0_2) value;
                // If the binding or its button is null, the processing state is dropped.
                ib.a_2 binding = ((vb.m_2) this.target).A0;
                if (binding != null) {
                    PrimaryButton primaryButton = (PrimaryButton) binding.c;
                    if (primaryButton != null) {
                        primaryButton.c(processingState);
                    }
                }
                return unit;
            case 18:
                lb.t_2 walletsState = (lb.t_2) value;
                ib.a_2 containerBinding = ((PaymentSheetPrimaryButtonContainerFragment) this.target).A0;
                if (containerBinding != null) {
                    PrimaryButton containerButton = (PrimaryButton) containerBinding.c;
                    if (containerButton != null) {
                        Q0_2 buttonState = null;
                        // Maps r_2 to O0_2, s_2 to P0_2 and q_2 to N0_2 wrapping its callback. A
                        // null state passes null to b, and any other subtype throws I4.g_2.
                        if (walletsState != null) {
                            if (walletsState instanceof lb.r_2) {
                                buttonState = O0_2.a;
                            } else if (walletsState instanceof lb.s_2) {
                                buttonState = P0_2.a;
                            } else if (walletsState instanceof lb.q_2) {
                                Dd.a_2 onComplete = ((lb.q_2) walletsState).b;
                                buttonState = new N0_2(onComplete);
                            } else {
                                throw new I4.g_2();
                            }
                        }
                        containerButton.b(buttonState);
                    }
                }
                return unit;
            case 19:
                // Unboxing a null Boolean here would throw a NullPointerException.
                boolean cbcEligible = (Boolean) value;
                CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) this.target;
                cardMultilineWidget.getCardBrandView$payments_core_release().setCbcEligible(cbcEligible);
                return unit;
            case 20:
                emitFlag((Boolean) value);
                return unit;
            case 21:
                emitFlag((Boolean) value);
                return unit;
            case 22:
                emitSettings((RiderSettings) value);
                return unit;
            case 23:
                // Loading is true exactly when the back-stack entry's route equals the scan-code
                // route pattern, and false for any other route.
                O3.n_2 backStackEntry = (O3.n_2) value;
                ((ScanCodeViewModel) this.target).isLoading.k(C7.b_2.m(backStackEntry.b.i, "scanCodeRoute/{argumentPlaceholder}"));
                return unit;
            case 24:
                return emitText((String) value, continuation);
            case 25:
                r0_2 locationResult = (r0_2) value;
                // Only df.q0_2 results launch; the IntentSender from their field is wrapped in
                // f.k_2 and passed to the launcher. Other results are ignored.
                if (locationResult instanceof df.q0_2) {
                    d.l_2 settingsLauncher = (d.l_2) this.target;
                    IntentSender intentSender = ((df.q0_2) locationResult).a.getIntentSender();
                    settingsLauncher.a(new f.k_2(intentSender, null, 0, 0), null);
                }
                return unit;
            case 26:
                Lg.a_2 routeUpdate = (Lg.a_2) value;
                TaxiHomeViewModel taxiHomeViewModel = (TaxiHomeViewModel) this.target;
                String lastRouteArg = taxiHomeViewModel.lastRouteArg;
                // Calls c() on the route state only when a previous argument exists and differs
                // from the update's e. For example, "A" then "B" triggers it, while a null
                // lastRouteArg never does.
                if (lastRouteArg != null && !C7.b_2.m(lastRouteArg, routeUpdate.e)) {
                    ((kg.j_2) taxiHomeViewModel.routeState.getValue()).c();
                }
                return unit;
            case 27:
                return emitText((String) value, continuation);
            case 28:
                // The list is wrapped in i0.B_2 with 12 and handed to the view model's d.
                List shouldScan = (List) value;
                ((RegistrationViewModel) this.target).d(null, new i0.B_2(shouldScan, 12));
                return unit;
            // Covers kind 29 and any other unmatched kind. Values are treated as RiderSettings,
            // and emitSettings then uses its ScanIdViewModel branch.
            default:
                emitSettings((RiderSettings) value);
                return unit;
        }
    }
}
