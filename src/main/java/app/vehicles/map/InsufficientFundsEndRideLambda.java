/*
 * Handles an insufficient-funds result by hiding the details sheet and sending an end-ride event
 * for the vehicle being ridden. The selected vehicle is used when it is active. Otherwise the ride
 * vehicle id is looked up in the nearby-vehicle list and stored as the end-ride vehicle. The event
 * carries the vehicle id and whether its category is among the view model's category ids, and goes
 * out on the "homeRoute" route. The result value itself is never read.
 */
package app.vehicles.map;

import collections.CollectionOpsKt;
import continuations.ContinuationHandle;
import flows.ReadOnlyFlowState;
import functions.Function2Block;
import funds.InsufficientFundsResult;
import Ze.EndRideEvent;

import java.util.Iterator;
import java.util.List;

import results.ResultChecks;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import tormevan.rider.data.vehicle.Vehicle;
import routing.EventLogger;
import suspending.SuspendBlock;
import units.UnitValue;

public final class InsufficientFundsEndRideLambda extends SuspendBlock implements Function2Block {
    public final SharingHomeViewModel viewModel;

    public InsufficientFundsEndRideLambda(SharingHomeViewModel sharingHomeViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = sharingHomeViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // The incoming result is dropped, since only the view model's state decides what happens.
        return new InsufficientFundsEndRideLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((InsufficientFundsEndRideLambda) create((InsufficientFundsResult) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        SharingHomeViewModel sharingHomeViewModel = this.viewModel;
        // The sheet is closed before any lookup, so it closes even when no vehicle is found and no
        // event is sent.
        sharingHomeViewModel.detailsSheetVisible.set(Boolean.FALSE);
        Vehicle vehicle = (Vehicle) sharingHomeViewModel.selectedVehicle.source.getValue();
        ReadOnlyFlowState categoryIds = sharingHomeViewModel.categoryIds;
        EventLogger eventLogger = sharingHomeViewModel.eventLogger;
        if (vehicle != null && vehicle.active) {
            eventLogger.send(new EndRideEvent(vehicle.id, CollectionOpsKt.containsElement((Iterable) categoryIds.source.getValue(), vehicle.categoryId)), "EndRideEvent", "homeRoute");
        } else {
            // When this yields null, the handler ends without sending an event.
            Integer vehicleId = (Integer) CollectionOpsKt.elementOrNull((List) sharingHomeViewModel.rideVehicleIds.getValue());
            if (vehicleId != null) {
                List list = (List) sharingHomeViewModel.nearbyVehicles.source.getValue();
                Vehicle rideVehicle = null;
                // A linear scan keeps the first nearby vehicle whose id matches. For example, id
                // 42 with nearby ids 7, 42, 42 picks the first 42. A null list or no match leaves
                // rideVehicle null, and no event is sent.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((Vehicle) next).id == vehicleId.intValue()) {
                            rideVehicle = (Vehicle) next;
                            break;
                        }
                    }
                }
                if (rideVehicle != null) {
                    Integer rideVehicleId = new Integer(rideVehicle.id);
                    // Unlike the active-vehicle path, this path also records the id as the
                    // end-ride vehicle before sending the event.
                    sharingHomeViewModel.endRideVehicleId.set(rideVehicleId);
                    eventLogger.send(new EndRideEvent(rideVehicleId.intValue(), CollectionOpsKt.containsElement((Iterable) categoryIds.source.getValue(), rideVehicle.categoryId)), "EndRideEvent", "homeRoute");
                }
            }
        }
        return Boolean.TRUE;
    }
}
