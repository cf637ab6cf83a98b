/*
 * A suspend block with no argument; each run marks the captured TaxiFlowController as loading by
 * writing true into its isLoading flow, and nothing in this class resets it to false.
 */
package app.taxi.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class TaxiSetLoadingTrueCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final TaxiFlowController $controller;

    public TaxiSetLoadingTrueCoroutine(TaxiFlowController taxiFlowController, Continuation continuation) {
        super(1, continuation);
        this.$controller = taxiFlowController;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the controller into a new instance tied to the given continuation, so the same
        // lambda can be run more than once.
        return new TaxiSetLoadingTrueCoroutine(this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        TaxiSetLoadingTrueCoroutine taxiSetLoadingTrueCoroutine = (TaxiSetLoadingTrueCoroutine) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiSetLoadingTrueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$controller.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
