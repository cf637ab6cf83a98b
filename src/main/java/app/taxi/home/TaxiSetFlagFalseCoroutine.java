/*
 * Calls the captured one-argument callback with false when started in a coroutine scope, and does
 * nothing else.
 */
package app.taxi.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TaxiSetFlagFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public TaxiSetFlagFalseCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, so every copy shares the same callback.
        return new TaxiSetFlagFalseCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend never suspends, so the callback has already run when invoke returns Unit.
        TaxiSetFlagFalseCoroutine taxiSetFlagFalseCoroutine = (TaxiSetFlagFalseCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiSetFlagFalseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before the callback runs.
        ResultKt.throwOnFailure(obj);
        // Boolean.valueOf(false) yields the shared Boolean.FALSE instance.
        this.$callback.invoke(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
