/*
 * Computes a boolean from two observable states and passes it to a callback on each run. The value
 * is true only when no vehicle is present and the paused state is false. The scope given to invoke
 * is only cast and is not kept, and each run reads both states afresh.
 */
package app.vehicles.map;

import continuations.ContinuationHandle;
import functions.Consumer1;
import functions.Function2Block;
import results.ResultChecks;
import tormevan.rider.data.vehicle.Vehicle;
import scopes.TaskScope;
import state.ObservableState;
import suspending.SuspendBlock;
import units.UnitValue;

public final class VehicleSelectionLambda extends SuspendBlock implements Function2Block {
    public final Consumer1 onChanged;
    public final ObservableState pausedFlow;
    public final ObservableState vehicleFlow;

    public VehicleSelectionLambda(Consumer1 consumer1, ObservableState observableState, ObservableState observableState2, ContinuationHandle continuation) {
        super(2, continuation);
        this.onChanged = consumer1;
        this.vehicleFlow = observableState;
        this.pausedFlow = observableState2;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new VehicleSelectionLambda(this.onChanged, this.vehicleFlow, this.pausedFlow, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        VehicleSelectionLambda vehicleSelectionLambda = (VehicleSelectionLambda) create((TaskScope) value, (ContinuationHandle) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        vehicleSelectionLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // No vehicle with paused false gives true; a present vehicle, or paused true, gives false.
        // pausedFlow is read only when the vehicle is null, and it must then hold a non-null
        // Boolean.
        this.onChanged.invoke(Boolean.valueOf(((Vehicle) this.vehicleFlow.getValue() == null) && !((Boolean) this.pausedFlow.getValue()).booleanValue()));
        return UnitValue.INSTANCE;
    }
}
