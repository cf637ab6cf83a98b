/*
 * Applies one addon check or uncheck to the rental selection. create stores the incoming
 * AddonCheckChange in event. invokeSuspend then adds or removes that addon id in the view model's
 * selected ids and asks the view model to update the quote in the scope captured at construction.
 */
package app.rental.home;

import Ie.AddonCheckChange;
import java.util.Set;
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class AddonCheckChangeCollector extends wd.i_2 implements Dd.e_2 {
   public Object event;
   public final RentalHomeViewModel viewModel;
   public final Od.E_2 scope;

   public AddonCheckChangeCollector(RentalHomeViewModel viewModel, Od.E_2 scope, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.scope = scope;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      AddonCheckChangeCollector collector = new AddonCheckChangeCollector(this.viewModel, this.scope, continuation);
      collector.event = value;
      return collector;
   }

   public final Object invoke(Object first, Object second) {
      ((AddonCheckChangeCollector)this.create((AddonCheckChange)first, (ud.f_2)second)).invokeSuspend(qd.x_2.a);
      return true;
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      AddonCheckChange change = (AddonCheckChange)this.event;
      RentalHomeViewModel model = this.viewModel;
      Set addonIds = rd.s_2.T2((Iterable)model.selectedAddonIds.getValue());
      boolean checked = change.checked;
      int addonId = change.addonId;
      // Set semantics apply, so checking an id twice still leaves one entry, and unchecking an id
      // that is absent changes nothing.
      if (checked) {
         addonIds.add(new Integer(addonId));
      } else {
         addonIds.remove(new Integer(addonId));
      }

      model.selectedAddonIds.k(addonIds);
      // updateQuote is called only after the changed set has been passed to selectedAddonIds.
      RentalHomeViewModel.updateQuote(model, this.scope);
      return true;
   }
}
