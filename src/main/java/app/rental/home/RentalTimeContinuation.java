/*
 * Holds the view model and intermediate values for refreshRentalTime. On resume, it saves the
 * incoming value in savedResult and calls refreshRentalTime with itself.
 */
package app.rental.home;

import j$.time.ZonedDateTime;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;

public final class RentalTimeContinuation extends wd.c_2 {
    public RentalHomeViewModel viewModel;
    public Object result;
    public ZonedDateTime startTime;
    public Object savedResult;
    public int label;
    public final RentalHomeViewModel viewModelRef;

    public RentalTimeContinuation(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(continuation);
        this.viewModelRef = rentalHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Only the top bit of label changes, so its lower bits remain for refreshRentalTime to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.refreshRentalTime(this);
    }
}
