/*
 * One-argument coroutine block. Each time it runs, it passes the error code 2 to the view model's
 * errorCode holder and finishes with the unit value.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class RentalErrorEmitter extends wd.i_2 implements Dd.c_2 {
   public final RentalHomeViewModel viewModel;

   public RentalErrorEmitter(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(1, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(ud.f_2 continuation) {
      // create receives only the continuation, so each run gets a new emitter bound to the same
      // view model.
      return (ud.f_2)(new RentalErrorEmitter(this.viewModel, continuation));
   }

   public final Object invoke(Object continuation) {
      return ((RentalErrorEmitter)this.create((ud.f_2)continuation)).invokeSuspend(qd.x_2.a);
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      this.viewModel.errorCode.k(new Integer(2));
      return qd.x_2.a;
   }
}
