/*
 * When started in a coroutine scope, builds a TaxiHomeAction for the captured TaxiHomeViewModel
 * with argument 0 and passes it to the captured callback; the scope itself is not used.
 */
package app.taxi.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel;

public final class TaxiShowStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final TaxiHomeViewModel this$0;

    public TaxiShowStateCoroutine(Function1 function1, TaxiHomeViewModel taxiHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.this$0 = taxiHomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same callback and view model; the incoming scope argument is not
        // stored.
        return new TaxiShowStateCoroutine(this.$callback, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaxiShowStateCoroutine taxiShowStateCoroutine = (TaxiShowStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiShowStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiHomeViewModel taxiHomeViewModel = this.this$0;
        // A new action object is built on every run, so the callback never receives an instance
        // from an earlier run.
        TaxiHomeAction route = new TaxiHomeAction(taxiHomeViewModel, 0);
        this.$callback.invoke(route);
        return Unit.INSTANCE;
    }
}
