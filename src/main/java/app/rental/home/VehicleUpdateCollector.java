/*
 * Coroutine block run with a unit value. create discards that value, so each run depends only on
 * the view model it was built with. invoke returns invokeSuspend's result, which is the unit
 * value.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.rider.data.vehicle.Vehicle;

public final class VehicleUpdateCollector extends wd.i_2 implements Dd.e_2 {
   public final RentalHomeViewModel viewModel;

   public VehicleUpdateCollector(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      return (ud.f_2)(new VehicleUpdateCollector(this.viewModel, continuation));
   }

   public final Object invoke(Object first, Object second) {
      return ((VehicleUpdateCollector)this.create((qd.x_2)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
   }

   /**
    * The unit that triggers this is ignored. It reads the latest selected vehicle and publishes
    * a copy marked paused.
    */
   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      RentalHomeViewModel model = this.viewModel;
      Rd.e1_2 selectedVehicle = model.mutableVehicle;
      // The vehicle is read through model.vehicle, but the result goes to the separate
      // mutableVehicle holder.
      Vehicle current = (Vehicle)model.vehicle.a.getValue();
      Object updated = null;
      // With no current vehicle, null itself is passed to mutableVehicle instead of a copy.
      if (current != null) {
         updated = Vehicle.copy$default(current, true, false, -262145, 15);
      }

      selectedVehicle.k(updated);
      return qd.x_2.a;
   }
}
