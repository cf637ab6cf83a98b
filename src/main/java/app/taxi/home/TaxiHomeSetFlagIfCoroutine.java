/*
 * A suspend block that takes no argument and, when run, sets the view model's isLoading flow to
 * true if the captured showLoading flag is set. create makes a new copy with the same view model
 * and flag for each run.
 */
package app.taxi.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel;

public final class TaxiHomeSetFlagIfCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final boolean $showLoading;
    public final TaxiHomeViewModel this$0;

    public TaxiHomeSetFlagIfCoroutine(Continuation continuation, TaxiHomeViewModel taxiHomeViewModel, boolean z) {
        super(1, continuation);
        this.$showLoading = z;
        this.this$0 = taxiHomeViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TaxiHomeSetFlagIfCoroutine(continuation, this.this$0, this.$showLoading);
    }

    @Override
    public final Object invoke(Object continuation) {
        TaxiHomeSetFlagIfCoroutine taxiHomeSetFlagIfCoroutine = (TaxiHomeSetFlagIfCoroutine) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiHomeSetFlagIfCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When showLoading is false, isLoading is left as it was rather than set to false.
        if (this.$showLoading) {
            this.this$0.isLoading.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
