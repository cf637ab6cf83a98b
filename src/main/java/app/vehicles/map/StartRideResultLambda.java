/*
 * Applies a successful start-ride result to the home view model. It saves the tracking setting and
 * turns tracking on, hides the details sheet, appends the vehicle id to the ride vehicle ids and
 * stores the ride id. It then builds a ride response, either by extending the current session's
 * response or by creating a new one, and passes it with the ids to updateRide. A manual unlock
 * message opens an alert route. Finally the starting-ride flag is cleared and true is returned.
 */
package app.vehicles.map;

import app.ui.compose.ComposeScreensKt;

import collections.CollectionOpsKt;
import continuations.ContinuationHandle;
import flows.MutableFlowState;
import flows.ReadOnlyFlowState;
import functions.Function2Block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import results.ResultChecks;
import ridestart.StartRideResult;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import tormevan.core.data.DialogIcon.EmojiDialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.Addon;
import tormevan.rider.data.vehicle.RideResponse;
import tormevan.rider.data.vehicle.Vehicle;
import routing.Destination;
import sessions.RideSession;
import sessions.SessionState;
import suspending.SuspendBlock;
import units.UnitValue;

public final class StartRideResultLambda extends SuspendBlock implements Function2Block {
    public Object input;
    public final SharingHomeViewModel viewModel;

    public StartRideResultLambda(SharingHomeViewModel sharingHomeViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = sharingHomeViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StartRideResultLambda startRideResultLambda = new StartRideResultLambda(this.viewModel, continuation);
        startRideResultLambda.input = obj;
        return startRideResultLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StartRideResultLambda) create((StartRideResult) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        StartRideResult startRideResult = (StartRideResult) this.input;
        SharingHomeViewModel sharingHomeViewModel = this.viewModel;
        // Once a value is saved it is kept, so a later ride does not replace the pre-ride setting
        // with the forced true.
        MutableFlowState savedTracking = sharingHomeViewModel.trackingBeforeRide;
        // Remember the tracking setting once, then turn tracking on for the ride
        if (savedTracking.getValue() == null) {
            MutableFlowState tracking = sharingHomeViewModel.trackingEnabled;
            savedTracking.set(tracking.getValue());
            tracking.set(Boolean.TRUE);
        }
        sharingHomeViewModel.detailsSheetVisible.set(Boolean.FALSE);
        MutableFlowState rideVehicleIds = sharingHomeViewModel.rideVehicleIds;
        Collection currentIds = (Collection) rideVehicleIds.getValue();
        // The same list is stored here and later passed to updateRide, so both see the same ids.
        ArrayList vehicleIds = CollectionOpsKt.plusElement(new Integer(startRideResult.vehicle.id), currentIds);
        rideVehicleIds.set(vehicleIds);
        sharingHomeViewModel.activeRideId.set(new Integer(startRideResult.rideId));
        RideSession rideSession = (RideSession) sharingHomeViewModel.rideSession.getValue();
        ReadOnlyFlowState sessionState;
        SessionState state;
        RideResponse currentResponse;
        // A null session, state holder or current state leaves currentResponse null, and a fresh
        // response is built below.
        if (rideSession != null && (sessionState = rideSession.state) != null && (state = (SessionState) sessionState.source.getValue()) != null) {
            currentResponse = (RideResponse) state.payload;
        } else {
            currentResponse = null;
        }
        Vehicle vehicle = startRideResult.vehicle;
        RideResponse rideResponse = null;
        if (currentResponse != null) {
            ArrayList vehicles = CollectionOpsKt.plusElement(vehicle, (Collection) currentResponse.vehicles);
            Collection currentAddons = (Collection) currentResponse.addons;
            // The new and current addons are combined, then deduplicated by id, keeping whichever
            // copy comes first in the combined list. If both lists hold id 3, only one entry with
            // id 3 remains.
            ArrayList allAddons = CollectionOpsKt.plusAll((Iterable) startRideResult.addons, currentAddons);
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object addon : allAddons) {
                if (hashSet.add(new Integer(((Addon) addon).id))) {
                    arrayList.add(addon);
                }
            }
            rideResponse = RideResponse.copyWith(currentResponse, vehicles, arrayList, 54);
        }
        // Reached only when there is no current response. The fresh response holds just this
        // vehicle, the result's addons and its ride id.
        if (rideResponse == null) {
            List singletonList = Collections.singletonList(vehicle);
            int rideId = startRideResult.rideId;
            List addons = startRideResult.addons;
            rideResponse = new RideResponse(singletonList, false, null, addons, rideId, false, 38, null);
        }
        sharingHomeViewModel.updateRide(vehicleIds, rideResponse);
        String message = vehicle.manualUnlockMessage;
        // A null or empty message skips the dialog; only a non-empty message opens the manual
        // unlock alert.
        if (message != null && message.length() != 0) {
            EmojiDialogIcon dialogIcon$EmojiDialogIcon = new EmojiDialogIcon(null, "\ud83d\udd12", 0, 5, null);
            Destination destination = ComposeScreensKt.apiErrorRoute(new DialogArgs(message, null, dialogIcon$EmojiDialogIcon, null, "alert.manual.unlock.title", null, null, null, false,
                    null, false, null, 4074, null), null, false, 6);
            sharingHomeViewModel.eventLogger.open(destination);
        }
        // Cleared last, after the ride state and any dialog are set up.
        sharingHomeViewModel.startingRide.set(Boolean.FALSE);
        return Boolean.TRUE;
    }
}
