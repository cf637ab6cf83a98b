/*
 * Connects the rental home view model to navigation results. Given a scope, invokeSuspend
 * registers one collector per NavigationResultKey on result handles that the event logger returns
 * for "homeRoute", and each collector is bound to the same view model. Calendar, end-ride,
 * start-ride, addon, car-list, location, rationale, payment and pricing results each get their own
 * handler. After that, a RentalHomeStartCoroutine is passed on with the same scope. invoke
 * discards invokeSuspend's value and returns unit.
 */
package app.rental.home;

import Ge.NavigationResultKey;
import M6.ComposeScreensKt;
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import ug.EventLogger;

public final class RentalNavigationResultObserver extends wd.i_2 implements Dd.e_2 {
   public Object event;
   public final RentalHomeViewModel viewModel;

   public RentalNavigationResultObserver(RentalHomeViewModel viewModel, ud.f_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final ud.f_2 create(Object value, ud.f_2 continuation) {
      RentalNavigationResultObserver observer = new RentalNavigationResultObserver(this.viewModel, continuation);
      observer.event = value;
      return observer;
   }

   public final Object invoke(Object first, Object second) {
      RentalNavigationResultObserver observer = (RentalNavigationResultObserver)this.create((Od.E_2)first, (ud.f_2)second);
      qd.x_2 unit = qd.x_2.a;
      observer.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      C7.b_2.H(result);
      // The scope is the invoke argument stored in event. Every registration and the final start
      // coroutine use it, and AddonCheckChangeCollector also keeps it for later quote updates.
      Od.E_2 scope = (Od.E_2)this.event;
      RentalHomeViewModel model = this.viewModel;
      EventLogger eventLogger = model.eventLogger;
      ComposeScreensKt.collectInScope(eventLogger.resultHandle("homeRoute"), NavigationResultKey.RentalCalendarResult, scope, new LocationSelectionCollector(model, null));
      ComposeScreensKt.collectInScope(eventLogger.resultHandle("homeRoute"), NavigationResultKey.EndRideNavigationResult, scope, new RentalModeChecker(model, null));
      ComposeScreensKt.collectInScope(eventLogger.resultHandle("homeRoute"), NavigationResultKey.StartRideNavigationResultSuccess, scope, new RentalSessionRefresher(model, null));
      ComposeScreensKt.collectInScope(eventLogger.resultHandle("homeRoute"), NavigationResultKey.AddonInfoNavigationCheckChangeResult, scope, new AddonCheckChangeCollector(model, scope, null));
      ComposeScreensKt.collectInScope(eventLogger.resultHandle("homeRoute"), NavigationResultKey.CarListNavigationResult, scope, new ModelDetailsCollector(model, null));
      // The park-zone handler receives the same handle it is registered on, so that handle is kept
      // in a local. A new handle is then fetched and shared by the last three keys.
      androidx.lifecycle.x0_2 handle = eventLogger.resultHandle("homeRoute");
      ComposeScreensKt.collectInScope(handle, NavigationResultKey.RentSelectLocationNavigationResult, scope, new ParkZoneSelectCoroutine(model, handle, null));
      handle = eventLogger.resultHandle("homeRoute");
      ComposeScreensKt.collectInScope(handle, NavigationResultKey.LocationRationaleNavigationResult, scope, new NavigationEventCoroutine(model, null));
      ComposeScreensKt.collectInScope(handle, NavigationResultKey.SelectedPaymentMethodResult, scope, new PaymentMethodSelectedCoroutine(model, null));
      ComposeScreensKt.collectInScope(handle, NavigationResultKey.VehiclePricingResult, scope, new RentalTimeChangeCoroutine(model, null));
      // Passed to M6.n4_2.Q only after all nine registrations above.
      M6.n4_2.Q(scope, null, 0, new RentalHomeStartCoroutine(model, null), 3);
      return qd.x_2.a;
   }
}
