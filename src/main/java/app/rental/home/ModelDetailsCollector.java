/*
 * Fans one ModelDetailsResponseSuccess out to three view model holders: the vehicle model, the
 * addon list and the selected payment method. invoke builds a fresh collector that holds the
 * response in details, runs invokeSuspend at once and then returns true.
 */
package app.rental.home;

import java.util.List;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.rider.data.rent.ModelDetailsResponseSuccess;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class ModelDetailsCollector extends wd.i_2 implements Dd.e_2 {
   public Object details;
   public final RentalHomeViewModel viewModel;

   public ModelDetailsCollector(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      ModelDetailsCollector collector = new ModelDetailsCollector(this.viewModel, continuation);
      collector.details = value;
      return collector;
   }

   public final Object invoke(Object first, Object second) {
      ((ModelDetailsCollector)this.create((ModelDetailsResponseSuccess)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
      return true;
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      ModelDetailsResponseSuccess response = (ModelDetailsResponseSuccess)this.details;
      RentalHomeViewModel model = this.viewModel;
      // The three values are passed in a fixed order: model, then addons, then payment method. A
      // null response fails at the first field read, before any holder receives anything.
      model.vehicleModelState.k(response.model);
      List addons = response.addons;
      model.addonsState.k(addons);
      SelectedPaymentMethod paymentMethod = response.paymentMethod;
      model.paymentMethodState.k(paymentMethod);
      return true;
   }
}
