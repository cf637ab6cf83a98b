/*
 * Hands Boolean.TRUE to the view model's requested holder each time it runs and returns qd.x_2.a.
 * create takes only a continuation, so the view model is the only state carried into each new
 * instance.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class EmitTrueCoroutine extends wd.i_2 implements Dd.c_2 {
    public final RentalHomeViewModel viewModel;

    public EmitTrueCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(1, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(ud.f_2 continuation) {
        return new EmitTrueCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmitTrueCoroutine) create((ud.f_2) obj)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        this.viewModel.requested.k(Boolean.TRUE);
        return qd.x_2.a;
    }
}
