/*
 * Starts the home screen's background work in a task scope. Three view-model jobs are launched
 * first. Then a result collector is registered for each of eight navigation result keys, all read
 * from the "homeRoute" saved-state handle. create builds a fresh instance that carries the scope
 * as its input, and invoke runs it at once, so every launch and registration happens in a single
 * invokeSuspend call. All jobs and collectors share the same view model and scope.
 */
package app.vehicles.map;

import androidx.lifecycle.SavedStateHandle;

import M6.ComposeScreensKt;
import app.ui.compose.ScreenCoroutineUtils;

import continuations.ContinuationHandle;
import functions.Function2Block;
import Ge.NavigationResultKey;
import results.ResultChecks;
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel;
import scopes.TaskScope;
import suspending.SuspendBlock;
import units.UnitValue;

public final class HomeScreenSetupLambda extends SuspendBlock implements Function2Block {
    public Object input;
    public final SharingHomeViewModel viewModel;

    public HomeScreenSetupLambda(SharingHomeViewModel sharingHomeViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = sharingHomeViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // A new instance is returned rather than this one, so each invocation keeps its own scope
        // in input.
        HomeScreenSetupLambda homeScreenSetupLambda = new HomeScreenSetupLambda(this.viewModel, continuation);
        homeScreenSetupLambda.input = obj;
        return homeScreenSetupLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a TaskScope; any other type fails the cast before a job is started.
        return ((HomeScreenSetupLambda) create((TaskScope) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value is a result wrapper, and a failure is rethrown here before anything
        // is launched.
        ResultChecks.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.input;
        SharingHomeViewModel sharingHomeViewModel = this.viewModel;
        ScreenCoroutineUtils.startJob(taskScope, null, 0, new HomeInitJob(sharingHomeViewModel, null), 3);
        ScreenCoroutineUtils.startJob(taskScope, null, 0, new HomeUpdatesJob(sharingHomeViewModel, null), 3);
        ScreenCoroutineUtils.startJob(taskScope, null, 0, new HomeEventsJob(sharingHomeViewModel, null), 3);
        // Results posted back to the "homeRoute" destination are read from this one handle. Each
        // following line pairs a result key with its handler. Only the scan handler also receives
        // the scope, because it launches a request in it.
        SavedStateHandle savedStateHandle = sharingHomeViewModel.eventLogger.resultsFor("homeRoute");
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.ScanCodeNavigationResult, taskScope, new ScanCodeResultLambda(sharingHomeViewModel, taskScope, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.VehiclePauseStateUpdatedResult, taskScope, new VehiclePauseUpdateLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.InsufficientFundsEndRideNavigationResult, taskScope, new InsufficientFundsEndRideLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.StartRideNavigationResultSuccess, taskScope, new StartRideResultLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.AddonInfoNavigationCheckChangeResult, taskScope, new AddonCheckChangeLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.SelectedPaymentMethodResult, taskScope, new PaymentMethodResultLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.ReservationCanceledResult, taskScope, new ReservationCanceledLambda(sharingHomeViewModel, null));
        ComposeScreensKt.collectInScope(savedStateHandle, NavigationResultKey.MoreVehicleActionsResult, taskScope, new MoreVehicleActionsLambda(sharingHomeViewModel, null));
        return UnitValue.INSTANCE;
    }
}
