/*
 * Forwards each vehicle pause-state result to the current ride session by dispatching a RideAction
 * that wraps the result. When there is no session, the result is dropped. invoke returns true in
 * both cases.
 */
package app.vehicles.map;

import actions.RideAction;
import continuations.ContinuationHandle;
import functions.Function2Block;
import Ze.ScanCodeResult;
import results.ResultChecks;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import sessions.RideSession;
import suspending.SuspendBlock;
import units.UnitValue;

public final class VehiclePauseUpdateLambda extends SuspendBlock implements Function2Block {
    public Object input;
    public final SharingHomeViewModel viewModel;

    public VehiclePauseUpdateLambda(SharingHomeViewModel sharingHomeViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = sharingHomeViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        VehiclePauseUpdateLambda vehiclePauseUpdateLambda = new VehiclePauseUpdateLambda(this.viewModel, continuation);
        vehiclePauseUpdateLambda.input = obj;
        return vehiclePauseUpdateLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((VehiclePauseUpdateLambda) create((ScanCodeResult) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ScanCodeResult scanCodeResult = (ScanCodeResult) this.input;
        RideSession rideSession = (RideSession) this.viewModel.rideSession.getValue();
        // The session is read when the result arrives; a null session means nothing is dispatched.
        if (rideSession != null) {
            rideSession.dispatch(new RideAction(7, scanCodeResult));
        }
        return Boolean.TRUE;
    }
}
