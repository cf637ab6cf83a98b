/*
 * Clears the booking view model's loading flag and refreshes it when cancelling a booking throws,
 * then returns false.
 */
package cancelbooking;

import functions.SuspendFunction2;

import runtime.RuntimeHelpers;

import core.UnitValue;

import tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel;

import continuations.Continuation;

import coroutines.SuspendLambda;

public final class CancelBookingErrorHandler extends SuspendLambda implements SuspendFunction2 {
  public final CancelBookingViewModel viewModel;

  public CancelBookingErrorHandler(CancelBookingViewModel cancelBookingViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = cancelBookingViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CancelBookingErrorHandler(this.viewModel, continuation);
  }

  /**
   * Builds a fresh copy bound to the given continuation and runs its body once, right away; the
   * throwable is only cast, never stored or read.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((CancelBookingErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    return Boolean.FALSE;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value carries a failure, so the loading state is reset only on a
    // normal resume.
    RuntimeHelpers.throwOnFailure(obj);
    CancelBookingViewModel cancelBookingViewModel = this.viewModel;
    cancelBookingViewModel.loadingState.setValue(Boolean.FALSE);
    cancelBookingViewModel.refresh();
    return Boolean.FALSE;
  }
}
