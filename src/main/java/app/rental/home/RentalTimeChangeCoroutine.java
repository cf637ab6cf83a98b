/*
 * Applies a chosen RentalPackage when its id differs from the one already selected. The new id is
 * set inside an R0 block, and a new quote is then requested through updateQuote. Choosing the
 * package that is already selected does nothing, and Boolean.TRUE is returned either way.
 */
package app.rental.home;

import N6.X4_2;

import app.packages.RentalPackage;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class RentalTimeChangeCoroutine extends wd.i_2 implements Dd.e_2 {
    public Object rideState;
    public final RentalHomeViewModel viewModel;

    public RentalTimeChangeCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        RentalTimeChangeCoroutine rentalTimeChangeCoroutine = new RentalTimeChangeCoroutine(this.viewModel, continuation);
        rentalTimeChangeCoroutine.rideState = obj;
        return rentalTimeChangeCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RentalTimeChangeCoroutine) create((RentalPackage) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        RentalPackage rentalPackage = (RentalPackage) this.rideState;
        RentalHomeViewModel rentalHomeViewModel = this.viewModel;
        if (rentalPackage.id != rentalHomeViewModel.getSelectedPackageId()) {
            int i = R0.i_2.e;
            R0.c_2 transactionFactory = X4_2.r(null, null);
            try {
                // The value from j() is handed to R0.i_2.p in the finally, even when
                // setSelectedPackageId throws.
                R0.i_2 previousSnapshot = transactionFactory.j();
                try {
                    rentalHomeViewModel.setSelectedPackageId(rentalPackage.id);
                } finally {
                    R0.i_2.p(previousSnapshot);
                }
                // v().a() runs only if the setter returned normally, while c() in the outer
                // finally runs on every path.
                transactionFactory.v().a();
            } finally {
                transactionFactory.c();
            }
            // updateQuote is reached only after the whole block has completed without throwing.
            RentalHomeViewModel.updateQuote(rentalHomeViewModel, Od.F_2.o(rentalHomeViewModel));
        }
        return Boolean.TRUE;
    }
}
