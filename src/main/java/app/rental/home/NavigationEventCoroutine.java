/*
 * Routes one NavigationEvent to the view model. The primary event calls onPrimaryNavigation and
 * the secondary event calls onSecondaryNavigation. The event arrives through create, which stores
 * it in action.
 */
package app.rental.home;

import app.navigation.NavigationEvent;
import app.navigation.PrimaryNavigationEvent;
import app.navigation.SecondaryNavigationEvent;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class NavigationEventCoroutine extends wd.i_2 implements Dd.e_2 {
    public Object action;
    public final RentalHomeViewModel viewModel;

    public NavigationEventCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        NavigationEventCoroutine navigationEventCoroutine = new NavigationEventCoroutine(this.viewModel, continuation);
        navigationEventCoroutine.action = obj;
        return navigationEventCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationEventCoroutine) create((NavigationEvent) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        NavigationEvent navigationEvent = (NavigationEvent) this.action;
        // Events are tested against the singleton INSTANCE values, so any other NavigationEvent
        // matches neither branch and triggers no call.
        boolean m = C7.b_2.m(navigationEvent, PrimaryNavigationEvent.INSTANCE);
        RentalHomeViewModel rentalHomeViewModel = this.viewModel;
        if (m) {
            rentalHomeViewModel.onPrimaryNavigation();
        } else if (C7.b_2.m(navigationEvent, SecondaryNavigationEvent.INSTANCE)) {
            rentalHomeViewModel.onSecondaryNavigation();
        }
        // Boolean.TRUE is returned for every event, including ones that matched neither branch, so
        // the result does not show whether anything ran.
        return Boolean.TRUE;
    }
}
