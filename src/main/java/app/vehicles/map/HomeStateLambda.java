/*
 * Builds one UI state from four upstream values. invoke makes a fresh instance, casts the four
 * arguments into the shared subject, detail, flag and extra fields, and runs invokeSuspend on it
 * at once; the fifth argument is the continuation. The same fields hold different types depending
 * on the variant, so both methods must switch on variant in the same way.
 */
package app.vehicles.map;

import continuations.ContinuationHandle;
import functions.Function5Block;
import Ze.CompletedRideCard;
import home.CountdownCard;
import Ze.LockedRideCard;
import Ze.ManualUnlockCard;
import Ze.NoRideCard;
import home.PendingUserCard;
import loyalty.LoyaltyUiState;
import results.ResultChecks;
import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.loyalty.LoyaltyResponse;
import tormevan.rider.data.user.User;
import suspending.SuspendBlock;
import timers.TimerInfo;
import units.UnitValue;

// Variant 0 builds the home card state, any other variant the loyalty state.
public final class HomeStateLambda extends SuspendBlock implements Function5Block {
    /**
     * subject holds a User or a LoyaltyResponse, detail a TimerInfo or an Integer, and extra a
     * String or an ActiveLevel, depending on the variant.
     */
    public Object subject;
    public Object detail;
    public boolean flag;
    public Object extra;
    public final int variant;

    public HomeStateLambda(int i, ContinuationHandle continuation) {
        super(5, continuation);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        HomeStateLambda homeStateLambda;
        switch (this.variant) {
            case 0:
                homeStateLambda = new HomeStateLambda(0, (ContinuationHandle) arg5);
                homeStateLambda.subject = (User) arg1;
                homeStateLambda.detail = (TimerInfo) arg2;
                homeStateLambda.flag = ((Boolean) arg3).booleanValue();
                homeStateLambda.extra = (String) arg4;
                return homeStateLambda.invokeSuspend(UnitValue.INSTANCE);
            default:
                homeStateLambda = new HomeStateLambda(1, (ContinuationHandle) arg5);
                homeStateLambda.subject = (LoyaltyResponse) arg1;
                // The argument order differs from variant 0: here the boolean comes second and the
                // integer third.
                homeStateLambda.flag = ((Boolean) arg2).booleanValue();
                homeStateLambda.detail = (Integer) arg3;
                homeStateLambda.extra = (ActiveLevel) arg4;
                return homeStateLambda.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                User user = (User) this.subject;
                TimerInfo timerInfo = (TimerInfo) this.detail;
                boolean completed = this.flag;
                String unlockMessage = (String) this.extra;
                // A live countdown wins over everything else: a timer with remaining above zero
                // gives a CountdownCard whatever the user's state. A null timer, or remaining of
                // zero or less, falls through to the user checks.
                if (timerInfo == null || timerInfo.remaining() <= 0) {
                    if (user.restricted) {
                        return NoRideCard.INSTANCE;
                    }
                    if (user.verified) {
                        // The checks run in order: completed ride, then locked, then a non-null
                        // unlock message. A verified user who matches none of these yields null.
                        return completed ? CompletedRideCard.INSTANCE : user.locked ? LockedRideCard.INSTANCE : unlockMessage != null ? new ManualUnlockCard(unlockMessage) : null;
                    }
                    // Unverified users get a pending card, and a null pending count becomes 0. For
                    // example, pendingCount null with pendingSince set gives PendingUserCard(0,
                    // pendingSince).
                    Integer pendingCount = user.pendingCount;
                    return new PendingUserCard(pendingCount != null ? pendingCount.intValue() : 0, user.pendingSince);
                }
                return new CountdownCard(timerInfo.referenceId, timerInfo.count, timerInfo.endTime);
            default:
                ResultChecks.throwOnFailure(obj);
                LoyaltyResponse loyaltyResponse = (LoyaltyResponse) this.subject;
                boolean enabled = this.flag;
                Integer value = (Integer) this.detail;
                ActiveLevel activeLevel = (ActiveLevel) this.extra;
                // Takes levels and title from the response and passes the other three values
                // through unchanged.
                return new LoyaltyUiState(loyaltyResponse.levels, activeLevel, loyaltyResponse.title, enabled, value);
        }
    }
}
