/*
 * Coroutine body, run once per start, that calls c() on the view model's subscriptionsState and
 * then subscribes to two kinds of navigation result on the subscriptions route: cancellations go
 * to an Of.i_2 handler and API errors to an Of.j_2 handler. Both subscriptions use the scope
 * stored by create. invoke builds a fresh instance for each call and runs its body directly.
 */
package unnamed;

import M6.a5_2;

import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel;

// Starts collecting the navigation results delivered to the subscriptions route.
public final class SubscriptionResultsCollector extends wd.i_2 implements Dd.e_2 {
    /**
     * Set only by create and read by invokeSuspend as the Od.E_2 scope for both subscriptions.
     */
    public Object scope;
    public final SubscriptionViewModel viewModel;

    public SubscriptionResultsCollector(SubscriptionViewModel subscriptionViewModel, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final ud.f_2 create(Object scope, ud.f_2 continuation) {
        SubscriptionResultsCollector subscriptionResultsCollector = new SubscriptionResultsCollector(this.viewModel, continuation);
        subscriptionResultsCollector.scope = scope;
        return subscriptionResultsCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built for each call, so no state carries over between runs; unit is
        // returned whatever invokeSuspend yields.
        SubscriptionResultsCollector subscriptionResultsCollector = (SubscriptionResultsCollector) create((Od.E_2) scope, (ud.f_2) continuation);
        qd.x_2 unit = qd.x_2.a;
        subscriptionResultsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C7.b_2.H(result);
        Od.E_2 coroutineScope = (Od.E_2) this.scope;
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        subscriptionViewModel.subscriptionsState.c();
        ug.o_2 navigator = subscriptionViewModel.navigator;
        // Both subscriptions use the same route key and differ only in result type and handler.
        a5_2.v(navigator.a("subscriptionsRoute/{argumentPlaceholder}"),
                Ge.f_2.SubscriptionCanceledResult, coroutineScope, new Of.i_2(subscriptionViewModel, null));
        ug.o_2 errorNavigator = subscriptionViewModel.navigator;
        a5_2.v(errorNavigator.a("subscriptionsRoute/{argumentPlaceholder}"),
                Ge.f_2.ApiErrorNavigationResult, coroutineScope, new Of.j_2(subscriptionViewModel, null));
        return qd.x_2.a;
    }
}
