/*
 * Takes a CalendarSelection through invoke and keeps it in wrapper via create. invokeSuspend then
 * writes a new rental period built from the selection's start and end dates into the view model.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import wf.CalendarSelection;

public final class LocationSelectionCollector extends wd.i_2 implements Dd.e_2 {
   /**
    * Holds the selection only between create and invokeSuspend; every invoke uses a fresh
    * collector, so earlier selections are not kept.
    */
   public Object wrapper;
   public final RentalHomeViewModel viewModel;

   public LocationSelectionCollector(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      LocationSelectionCollector collector = new LocationSelectionCollector(this.viewModel, continuation);
      collector.wrapper = value;
      return collector;
   }

   public final Object invoke(Object first, Object second) {
      ((LocationSelectionCollector)this.create((CalendarSelection)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
      // Returns true whatever invokeSuspend yields.
      return true;
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      CalendarSelection selection = (CalendarSelection)this.wrapper;
      // Each calendar result replaces the rental period with its start and end. Nothing here checks
      // that start comes before end.
      this.viewModel.getRentalPeriod().setValue(new rentalhome.RentalPeriod(selection.startDate, selection.endDate));
      return true;
   }
}
