/*
 * Handles one taxi-classes response for a TaxiFlowController. create copies the captured
 * controller, place list and success callback into a new instance and keeps the response in
 * result, and invoke then runs invokeSuspend at once. An error response opens a dialog through the
 * controller's navigator, showing the response's title and message with an emoji icon. A success
 * response stores the classes for the captured places and then calls the success callback. A
 * response of any other type is ignored.
 */
package app.taxi.home;

import app.ui.compose.ComposeScreensKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import taxidata.TaxiClassesResponse;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.taxi.TaxiClassesResponseError;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;

public final class TaxiClassesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final TaxiFlowController $controller;
    public final Function0 $onSuccess;
    public final List $places;

    public TaxiClassesCoroutine(TaxiFlowController taxiFlowController, List list, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$controller = taxiFlowController;
        this.$places = list;
        this.$onSuccess = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiClassesCoroutine taxiClassesCoroutine = new TaxiClassesCoroutine(this.$controller, this.$places, this.$onSuccess, continuation);
        taxiClassesCoroutine.result = obj;
        return taxiClassesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend contains no suspension point, so the whole handler finishes inside this
        // call and its return value is dropped in favour of Unit.
        TaxiClassesCoroutine taxiClassesCoroutine = (TaxiClassesCoroutine) create((TaxiClassesResponse) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiClassesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value, before the
        // response is read.
        ResultKt.throwOnFailure(obj);
        TaxiClassesResponse response = (TaxiClassesResponse) this.result;
        boolean z = response instanceof TaxiClassesResponseError;
        TaxiFlowController taxiFlowController = this.$controller;
        if (z) {
            taxiFlowController.navigator.navigate(ComposeScreensKt.dialogRoute(new DialogArgs(((TaxiClassesResponseError) response).title, null, new DialogIcon.EmojiDialogIcon(null, "\u26a0\ufe0f", 0, 5, null), ((TaxiClassesResponseError) response).message, null, null, null, null, false, null, false, null, 4082, null), null, false, 6));
        } else if (response instanceof TaxiClassesResponseSuccess) {
            // Classes are stored before onSuccess is called, so the callback runs only after the
            // controller already holds them; on an error the callback is never called.
            taxiFlowController.setClasses(this.$places, (TaxiClassesResponseSuccess) response);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
