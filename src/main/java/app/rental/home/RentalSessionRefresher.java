/*
 * Handles a StartRideResult. When its rideType passes the check against "RENTAL", the view model's
 * session refresher is asked to refresh; any other ride type is ignored. invoke runs the work on a
 * fresh instance that holds the result in event, and it always returns true, whether or not a
 * refresh happened.
 */
package app.rental.home;

import ridestart.StartRideResult;
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class RentalSessionRefresher extends wd.i_2 implements Dd.e_2 {
   public Object event;
   public final RentalHomeViewModel viewModel;

   public RentalSessionRefresher(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      RentalSessionRefresher refresher = new RentalSessionRefresher(this.viewModel, continuation);
      refresher.event = value;
      return refresher;
   }

   public final Object invoke(Object first, Object second) {
      ((RentalSessionRefresher)this.create((StartRideResult)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
      return true;
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      String rideType = ((StartRideResult)this.event).rideType;
      if (C7.b_2.m(rideType, "RENTAL")) {
         this.viewModel.sessionRefresher.refresh();
      }

      return true;
   }
}
