/*
 * Cancels the view model's timer and marks it as not running, but only when both boolean inputs
 * are true. invoke builds a fresh instance that holds the two flags, takes the continuation from
 * the third argument, runs it immediately and returns Unit.
 */
package app.vehicles.map;

import continuations.ContinuationHandle;
import functions.Function3Block;
import results.ResultChecks;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import suspending.SuspendBlock;
import units.UnitValue;

public final class SharingResetLambda extends SuspendBlock implements Function3Block {
    public boolean firstFlag;
    public boolean secondFlag;
    public final SharingHomeViewModel viewModel;

    public SharingResetLambda(SharingHomeViewModel sharingHomeViewModel, ContinuationHandle continuation) {
        super(3, continuation);
        this.viewModel = sharingHomeViewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        SharingResetLambda sharingResetLambda = new SharingResetLambda(this.viewModel, (ContinuationHandle) arg3);
        sharingResetLambda.firstFlag = ((Boolean) arg1).booleanValue();
        sharingResetLambda.secondFlag = ((Boolean) arg2).booleanValue();
        UnitValue unitValue = UnitValue.INSTANCE;
        sharingResetLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Any false input leaves the timer untouched; for example, true and false does nothing.
        // The timer is cancelled before the running flag is cleared.
        if (this.firstFlag && this.secondFlag) {
            SharingHomeViewModel sharingHomeViewModel = this.viewModel;
            sharingHomeViewModel.timer.cancel();
            sharingHomeViewModel.timerRunning.set(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
