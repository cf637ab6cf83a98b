/*
 * Receives a value it discards. It passes a new RentalNavigationResultObserver for the same view
 * model to M6.n4_2.Q, together with a scope obtained from its own coroutine context, and then
 * returns the unit value.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class RentalHomeInitializer extends wd.i_2 implements Dd.e_2 {
   public final RentalHomeViewModel viewModel;

   public RentalHomeInitializer(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      return (ud.f_2)(new RentalHomeInitializer(this.viewModel, continuation));
   }

   public final Object invoke(Object first, Object second) {
      // The first argument is cast to Rd.j_2, but create drops it, so only the view model carries
      // over.
      return ((RentalHomeInitializer)this.create((Rd.j_2)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      M6.n4_2.Q(M6.p4_2.d(this.getContext()), null, 0, new RentalNavigationResultObserver(this.viewModel, null), 3);
      return qd.x_2.a;
   }
}
