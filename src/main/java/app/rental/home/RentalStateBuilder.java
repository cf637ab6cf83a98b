/*
 * Merges five upstream values into one RentalVehicleState through a six-argument invoke whose last
 * argument is the continuation. The values are the rent vehicle model, the current rental, a
 * vehicle list, an index and the current vehicle. invoke copies them into a fresh builder's fields
 * and runs invokeSuspend at once, which passes them to RentalVehicleState in the same order.
 */
package app.rental.home;

import java.util.List;

import tormevan.rider.data.rent.RentVehicleModel;
import tormevan.rider.data.rent.Rental;
import tormevan.rider.data.vehicle.Vehicle;

public final class RentalStateBuilder extends wd.i_2 implements Dd.i_2 {
   public RentVehicleModel model;
   public Rental rental;
   public List vehicles;
   public int index;
   public Vehicle vehicle;

   public RentalStateBuilder(ud.f_2 continuation) {
      super(6, continuation);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      RentVehicleModel vehicleModel = (RentVehicleModel)first;
      Rental currentRental = (Rental)second;
      List list = (List)third;
      // The fourth value may be any Number. intValue truncates, so 2.7 becomes index 2, and a null
      // value throws on the intValue call.
      int intValue = ((Number)fourth).intValue();
      Vehicle currentVehicle = (Vehicle)fifth;
      ud.f_2 continuation = (ud.f_2)sixth;
      RentalStateBuilder builder = new RentalStateBuilder(continuation);
      builder.model = vehicleModel;
      builder.rental = currentRental;
      builder.vehicles = list;
      builder.index = intValue;
      builder.vehicle = currentVehicle;
      return builder.invokeSuspend(qd.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      RentVehicleModel vehicleModel = this.model;
      Rental currentRental = this.rental;
      List list = this.vehicles;
      int position = this.index;
      Vehicle currentVehicle = this.vehicle;
      return new RentalVehicleState(vehicleModel, currentRental, list, position, currentVehicle);
   }
}
