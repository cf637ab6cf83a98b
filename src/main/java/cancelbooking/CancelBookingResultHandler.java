/*
 * Handles the response to a cancel-booking request by steering navigation on the view model's
 * event logger. The response is handed in through create, kept in a field, and read once in
 * invokeSuspend. A finished outcome (success, or the rental_ended error code) sends a result to
 * the home route and then navigates. Any error message also opens an API error dialog. Both can
 * happen for one response.
 */
package cancelbooking;

import app.ui.compose.ComposeScreensKt;

import runtime.RuntimeHelpers;

import functions.SuspendFunction2;

import serial.Defaults;

import formats.Format;

import results.NavigationResult;

import core.UnitValue;

import responses.CancelBookingResponse;

import tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.rent.CancelBookingResponseError;
import tormevan.rider.data.rent.CancelBookingResponseSuccess;

import continuations.Continuation;

import routing.ComposeRoute;
import routing.EventLogger;

import coroutines.SuspendLambda;

public final class CancelBookingResultHandler extends SuspendLambda implements SuspendFunction2 {
  /**
   * Response set by create; invokeSuspend reads it back and casts it to CancelBookingResponse.
   */
  public Object result;
  public final CancelBookingViewModel viewModel;

  public CancelBookingResultHandler(CancelBookingViewModel cancelBookingViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = cancelBookingViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CancelBookingResultHandler cancelBookingResultHandler = new CancelBookingResultHandler(this.viewModel,
        continuation);
    // The new instance carries the response, not this one, so each invocation works on its own
    // copy.
    cancelBookingResultHandler.result = obj;
    return cancelBookingResultHandler;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CancelBookingResultHandler cancelBookingResultHandler = (CancelBookingResultHandler) create(
        (CancelBookingResponse) obj, (Continuation) obj2);
    UnitValue unitValue = UnitValue.INSTANCE;
    // The body runs synchronously here, and its own return value is dropped in favour of the unit
    // instance.
    cancelBookingResultHandler.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    RuntimeHelpers.throwOnFailure(obj);
    CancelBookingResponse response = (CancelBookingResponse) this.result;
    String errorMessage = null;
    // A successful cancel, or an error saying the rental already ended, closes the screen
    boolean finished = (response instanceof CancelBookingResponseError)
        ? RuntimeHelpers.areEqual(((CancelBookingResponseError) response).code, "rental_ended")
        : response instanceof CancelBookingResponseSuccess;
    // Taken for every error response, including rental_ended. An error with code rental_ended and
    // a non-null message therefore both leaves the screen and shows the error dialog.
    if (response instanceof CancelBookingResponseError) {
      errorMessage = ((CancelBookingResponseError) response).message;
    }
    CancelBookingViewModel cancelBookingViewModel = this.viewModel;
    if (finished) {
      EventLogger eventLogger = cancelBookingViewModel.eventLogger;
      Format Companion = Defaults.format;
      // The result is sent before the navigate call, so the home route gets it during the same
      // pass that leaves this screen.
      eventLogger.sendResult(new NavigationResult(-1, "RENTAL"), "EndRideNavigationResult", "homeRoute");
      ComposeRoute composeRoute = new ComposeRoute("cancelBookingRoute",
          true, null, false, 12);
      cancelBookingViewModel.eventLogger.navigate(composeRoute);
    }
    // A success never reaches this branch, and neither does an error whose message is null.
    if (errorMessage != null) {
      cancelBookingViewModel.eventLogger.navigate(ComposeScreensKt.apiErrorRoute$default(new DialogArgs(errorMessage, null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6));
    }
    return UnitValue.INSTANCE;
  }
}
