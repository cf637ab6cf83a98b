/*
 * Hands the Integer 2 to the view model's modeState holder each time it runs and returns qd.x_2.a.
 * create takes only a continuation, so every new instance targets the same view model and the same
 * modeState.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class EmitTwoCoroutine extends wd.i_2 implements Dd.c_2 {
    public final RentalHomeViewModel viewModel;

    public EmitTwoCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(1, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(ud.f_2 continuation) {
        return new EmitTwoCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmitTwoCoroutine) create((ud.f_2) obj)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        this.viewModel.modeState.k(new Integer(2));
        return qd.x_2.a;
    }
}
