/*
 * Writes one SelectedPaymentMethod, stored in paymentMethod by create, into the view model's
 * selectedPaymentMethod state and returns Boolean.TRUE.
 */
package app.rental.home;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.rider.data.vehicle.SelectedPaymentMethod;

public final class PaymentMethodSelectedCoroutine extends wd.i_2 implements Dd.e_2 {
    public Object paymentMethod;
    public final RentalHomeViewModel viewModel;

    public PaymentMethodSelectedCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        PaymentMethodSelectedCoroutine paymentMethodSelectedCoroutine = new PaymentMethodSelectedCoroutine(this.viewModel, continuation);
        // invokeSuspend reads only this field, so the instance must come from create, as invoke
        // arranges. Each call therefore works on its own payment method rather than on one left by
        // an earlier run.
        paymentMethodSelectedCoroutine.paymentMethod = obj;
        return paymentMethodSelectedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodSelectedCoroutine) create((SelectedPaymentMethod) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        this.viewModel.selectedPaymentMethod.setValue((SelectedPaymentMethod) this.paymentMethod);
        return Boolean.TRUE;
    }
}
