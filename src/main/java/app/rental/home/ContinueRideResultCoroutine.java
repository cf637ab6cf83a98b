/*
 * Handles one ContinueRideResponse, which create stores in result. On success, the view model's
 * current vehicle is rebuilt through Vehicle.copyWith and handed to mutableVehicle. On an error,
 * the insufficientFunds flag decides what goes to the view model's eventLogger: an
 * insufficient-funds command built from the error's amount and currency, or an API error dialog
 * route. invoke runs create and then invokeSuspend, and each path returns qd.x_2.a.
 */
package app.rental.home;

import app.events.EventLogger;
import app.helpers.MiscHelpers;
import app.insufficientfunds.InsufficientFundsScreen;
import app.rides.ContinueRideResponse;
import app.routes.NavigationScreens;
import app.ui.compose.ComposeScreensKt;
import app.ui.compose.RiderScreenHelpers;

import Rd.e1_2;

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.vehicle.ContinueRideResponseError;
import tormevan.rider.data.vehicle.ContinueRideResponseSuccess;
import tormevan.rider.data.vehicle.Vehicle;

public final class ContinueRideResultCoroutine extends wd.i_2 implements Dd.e_2 {
    public Object result;
    public final RentalHomeViewModel viewModel;

    public ContinueRideResultCoroutine(RentalHomeViewModel rentalHomeViewModel, ud.f_2 continuation) {
        super(2, continuation);
        this.viewModel = rentalHomeViewModel;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        ContinueRideResultCoroutine continueRideResultCoroutine = new ContinueRideResultCoroutine(this.viewModel, continuation);
        // invokeSuspend reads the response only from this field, so an instance must come from
        // create, as invoke arranges, before it runs.
        continueRideResultCoroutine.result = obj;
        return continueRideResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinueRideResultCoroutine) create((ContinueRideResponse) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        ContinueRideResponse response = (ContinueRideResponse) this.result;
        boolean z = response instanceof ContinueRideResponseSuccess;
        RentalHomeViewModel rentalHomeViewModel = this.viewModel;
        // A response that is neither ContinueRideResponseSuccess nor ContinueRideResponseError
        // falls through both branches and changes nothing.
        if (!z) {
            if (response instanceof ContinueRideResponseError) {
                ContinueRideResponseError continueRideResponseError = (ContinueRideResponseError) response;
                if (continueRideResponseError.insufficientFunds) {
                    EventLogger eventLogger = rentalHomeViewModel.eventLogger;
                    MiscHelpers miscHelpers = InsufficientFundsScreen.helpers;
                    // The insufficient-funds branch takes priority over the message branch, so
                    // when the flag is set any message on the error is not shown. The args carry
                    // the fixed "RENTAL" tag with the error's amount and currency, and the second
                    // argument is built from NavigationScreens.rentalHome.
                    eventLogger.log(RiderScreenHelpers.insufficientFundsCommand(new InsufficientFundsArgs("RENTAL", continueRideResponseError.amount, continueRideResponseError.currency), R2.a_2.V(NavigationScreens.rentalHome)));
                } else {
                    String str = continueRideResponseError.message;
                    // A null or empty message leads to no log call at all, so such an error passes
                    // without any dialog route.
                    if (str != null && str.length() != 0) {
                        rentalHomeViewModel.eventLogger.log(ComposeScreensKt.apiErrorRoute(new DialogArgs(continueRideResponseError.message, null, null, null, null, null, null, null, false, null, false, null, 4094, null), null, false, 6));
                    }
                }
            }
        } else {
            e1_2 mutableVehicle = rentalHomeViewModel.mutableVehicle;
            // When the vehicle state holds null, mutableVehicle.k receives null instead of a copy.
            Vehicle vehicle = (Vehicle) rentalHomeViewModel.vehicle.a.getValue();
            mutableVehicle.k(vehicle != null ? Vehicle.copyWith(vehicle, false, false, -262145, 15) : null);
        }
        return qd.x_2.a;
    }
}
