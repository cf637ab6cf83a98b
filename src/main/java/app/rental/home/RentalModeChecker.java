/*
 * Reacts to an EndRideResult. invokeSuspend reads its rideType and, only when the check against
 * "RENTAL" passes, calls resetRide on the view model and returns true; other ride types leave the
 * view model untouched and return false.
 */
package app.rental.home;

import Ve.EndRideResult;
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

//Called when a ride Ends
public final class RentalModeChecker extends wd.i_2 implements Dd.e_2 {
   public Object event;
   public final RentalHomeViewModel viewModel;

   public RentalModeChecker(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      RentalModeChecker checker = new RentalModeChecker(this.viewModel, continuation);
      checker.event = value;
      return checker;
   }

   public final Object invoke(Object first, Object second) {
      // invoke hands invokeSuspend's true or false back to its caller.
      return ((RentalModeChecker)this.create((EndRideResult)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      String rideType = ((EndRideResult)this.event).rideType;
      if (C7.b_2.m(rideType, "RENTAL")) {
         RentalHomeViewModel.resetRide(this.viewModel);
         return true;
      } else {
         return false;
      }
   }
}
