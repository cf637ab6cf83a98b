/*
 * Wires the view model to the map object, then starts two further jobs on the scope that create
 * stored. invokeSuspend first registers three handlers on mapView through m, l and n, with a fresh
 * MapListener as the second. Only then does it start RentalHomeContextCoroutine and
 * MapUpdatesCoroutine with n4_2.Q. Both jobs get the same Context, view model and map object.
 */
package app.rental.home;

import M6.n4_2;

import app.map.MapListener;

import android.content.Context;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class MapSetupCoroutine extends wd.i_2 implements Dd.e_2 {
    public final Context context;
    public final H0.g0_2 holder;
    public final RentalHomeViewModel viewModel;
    public final S6.g_2 mapView;
    public Object scope;

    public MapSetupCoroutine(Context context, H0.g0_2 holder, S6.g_2 markerFactory, ud.f_2 continuation, RentalHomeViewModel rentalHomeViewModel) {
        super(2, continuation);
        this.mapView = markerFactory;
        this.viewModel = rentalHomeViewModel;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        MapSetupCoroutine mapSetupCoroutine = new MapSetupCoroutine(this.context, this.holder, this.mapView, continuation, this.viewModel);
        // scope is set only here, so an instance must come from create before invokeSuspend reads
        // it.
        mapSetupCoroutine.scope = obj;
        return mapSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapSetupCoroutine) create((Od.E_2) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        Od.E_2 coroutineScope = (Od.E_2) this.scope;
        RentalHomeViewModel rentalHomeViewModel = this.viewModel;
        S6.g_2 markerFactory = this.mapView;
        Context context = this.context;
        markerFactory.m(new M.f_2(rentalHomeViewModel, markerFactory, markerFactory, 10));
        markerFactory.l(new MapListener());
        markerFactory.n(new A.H_2(27, rentalHomeViewModel));
        n4_2.Q(coroutineScope, null, 0, new RentalHomeContextCoroutine(rentalHomeViewModel, markerFactory, context, null), 3);
        // Both jobs are started on the same scope, and qd.x_2.a is returned straight after
        // starting them.
        n4_2.Q(coroutineScope, null, 0, new MapUpdatesCoroutine(this.context, this.holder, this.mapView, null, this.viewModel), 3);
        return qd.x_2.a;
    }
}
