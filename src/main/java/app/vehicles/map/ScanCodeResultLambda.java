/*
 * Handles a scanned code by marking a scan as in progress and launching a scan request through the
 * ride state repository in the given scope. The request carries the code, the tracker's current
 * location and the selected payment method id. The response handler receives the scan details with
 * the same payment id and location, and a completion object bound to the view model is passed
 * alongside. invoke returns true once launchRequest returns.
 */
package app.vehicles.map;

import actions.ScannedCode;

import android.location.Location;

import continuations.ContinuationHandle;
import functions.Function2Block;
import results.ResultChecks;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;
import rides.RideStateRepository;
import scopes.TaskScope;
import suspending.SuspendBlock;
import units.UnitValue;

public final class ScanCodeResultLambda extends SuspendBlock implements Function2Block {
    /**
     * Holds the scanned code that create sets; scope is the one supplied at setup, and the request
     * is launched in it.
     */
    public Object input;
    public final SharingHomeViewModel viewModel;
    public final TaskScope scope;

    public ScanCodeResultLambda(SharingHomeViewModel viewModel, TaskScope taskScope, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = taskScope;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ScanCodeResultLambda scanCodeResultLambda = new ScanCodeResultLambda(this.viewModel, this.scope, continuation);
        scanCodeResultLambda.input = obj;
        return scanCodeResultLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((ScanCodeResultLambda) create((ScannedCode) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ScannedCode scannedCode = (ScannedCode) this.input;
        SharingHomeViewModel sharingHomeViewModel = this.viewModel;
        // Set first, before the location and payment method are read and the request is launched.
        sharingHomeViewModel.scanInProgress.set(Boolean.TRUE);
        String code = scannedCode.code;
        Location location = (Location) sharingHomeViewModel.getLocationTracker().getLocation().getValue();
        SelectedPaymentMethod selectedPaymentMethod = (SelectedPaymentMethod) sharingHomeViewModel.selectedPaymentMethod.getValue();
        // With no payment method selected the id is null, and that null goes to both the request
        // and the response handler.
        String paymentMethodId = selectedPaymentMethod != null ? selectedPaymentMethod.id : null;
        ScanCodeRequest scanCodeRequest = new ScanCodeRequest(sharingHomeViewModel, code, location, paymentMethodId, null);
        // The location and payment id are read once and shared, so the request and its response
        // handler get the same values.
        ScanCodeResponseHandler scanCodeResponseHandler = new ScanCodeResponseHandler(sharingHomeViewModel, scannedCode.details, paymentMethodId, location, null);
        ScanCodeCompletion scanCodeCompletion = new ScanCodeCompletion(sharingHomeViewModel, 0);
        TaskScope taskScope = this.scope;
        RideStateRepository.launchRequest(sharingHomeViewModel.rideStateRepository, taskScope, null, scanCodeRequest, scanCodeResponseHandler, null, scanCodeCompletion, 18);
        return Boolean.TRUE;
    }
}
