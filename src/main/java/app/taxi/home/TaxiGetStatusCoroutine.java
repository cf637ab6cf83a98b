/*
 * Reacts to one ride-status response for a TaxiHomeViewModel. A success marked finished ends the
 * RideSession currently held in the view model. Otherwise, when the captured flag is set and the
 * ride is active, the view model refreshes the ride. An error response opens a dialog through the
 * view model's navigation controller, showing the response's title and message. invoke returns
 * invokeSuspend's result directly, and that result is always Unit.
 */
package app.taxi.home;

import app.ui.compose.ComposeScreensKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ridesession.RideSession;
import taxidata.TaxiGetStatusResponse;

import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel;
import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.taxi.TaxiGetStatusResponseError;
import tormevan.rider.data.taxi.TaxiGetStatusResponseSuccess;

public final class TaxiGetStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final boolean $showFullErrorBg;
    public final TaxiHomeViewModel $this_deviceHeight;

    public TaxiGetStatusCoroutine(Continuation continuation, TaxiHomeViewModel taxiHomeViewModel, boolean z) {
        super(2, continuation);
        this.$this_deviceHeight = taxiHomeViewModel;
        this.$showFullErrorBg = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiGetStatusCoroutine taxiGetStatusCoroutine = new TaxiGetStatusCoroutine(continuation, this.$this_deviceHeight, this.$showFullErrorBg);
        taxiGetStatusCoroutine.result = obj;
        return taxiGetStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Unit unit = Unit.INSTANCE;
        return ((TaxiGetStatusCoroutine) create((TaxiGetStatusResponse) obj, (Continuation) continuation)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiGetStatusResponse response = (TaxiGetStatusResponse) this.result;
        boolean z = response instanceof TaxiGetStatusResponseSuccess;
        Unit unit = Unit.INSTANCE;
        TaxiHomeViewModel viewModel = this.$this_deviceHeight;
        if (z) {
            TaxiGetStatusResponseSuccess taxiGetStatusResponseSuccess = (TaxiGetStatusResponseSuccess) response;
            // finished is checked first, so a response that is both finished and active ends the
            // session and never triggers a refresh.
            if (taxiGetStatusResponseSuccess.finished) {
                ((RideSession) viewModel.rideSession.getValue()).end();
            } else if (this.$showFullErrorBg && taxiGetStatusResponseSuccess.active) {
                viewModel.refreshRide();
            }
        } else if (response instanceof TaxiGetStatusResponseError) {
            // These dialog arguments pass true in the ninth position, where the classes-error
            // dialog passes false, and they end with a different trailing integer.
            viewModel.getNavController().navigate(ComposeScreensKt.dialogRoute(new DialogArgs(((TaxiGetStatusResponseError) response).title, null, new DialogIcon.EmojiDialogIcon(null, "\u26a0\ufe0f", 0, 5, null), ((TaxiGetStatusResponseError) response).message, null, null, null, null, true, null, false, null, 3826, null), null, false, 6));
        }
        return unit;
    }
}
