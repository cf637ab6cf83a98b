/*
 * Runs two steps in order when started in a scope. It calls the captured callback with true, then
 * casts the captured state object to H0.S0_2 and calls h on it with the captured index. create
 * ignores its argument, so every copy shares the same callback, index and state.
 */
package app.taxi.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TaxiHomeSetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final int $index;
    public final H0.e0_2 $topLeft$inlined;

    public TaxiHomeSetFlagCoroutine(Function1 function1, int i, H0.e0_2 state, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$index = i;
        this.$topLeft$inlined = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaxiHomeSetFlagCoroutine(this.$callback, this.$index, this.$topLeft$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaxiHomeSetFlagCoroutine taxiHomeSetFlagCoroutine = (TaxiHomeSetFlagCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiHomeSetFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback has already seen true before the index is applied; if the state is not an
        // H0.S0_2, the cast below throws after that callback has run.
        this.$callback.invoke(Boolean.TRUE);
        ((H0.S0_2) this.$topLeft$inlined).h(this.$index);
        return Unit.INSTANCE;
    }
}
