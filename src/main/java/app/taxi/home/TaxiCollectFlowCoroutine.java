/*
 * Runs a one-shot setup inside the coroutine scope it is started in. It adds a new MarkerItem to
 * the captured MarkerFactory, updates the factory with a BiasVertical built from 28, and adds a
 * second MarkerItem. It then launches a child coroutine in the same scope that carries the
 * onLanguageChange callback. The scope arrives as the first argument to create and stays in $lang
 * until invokeSuspend reads it.
 */
package app.taxi.home;

import app.ui.compose.ScreenCoroutineUtils;

import bias.BiasVertical;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import markeritems.MarkerItem;
import markers.MarkerFactory;

public final class TaxiCollectFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarkerFactory $builder;
    public final Function1 $onLanguageChange;
    public Object $lang;

    public TaxiCollectFlowCoroutine(MarkerFactory markerFactory, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$builder = markerFactory;
        this.$onLanguageChange = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiCollectFlowCoroutine taxiCollectFlowCoroutine = new TaxiCollectFlowCoroutine(this.$builder, this.$onLanguageChange, continuation);
        // Holds the CoroutineScope passed to invoke; invokeSuspend casts it back so that the child
        // coroutine can be launched in it.
        taxiCollectFlowCoroutine.$lang = obj;
        return taxiCollectFlowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaxiCollectFlowCoroutine taxiCollectFlowCoroutine = (TaxiCollectFlowCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiCollectFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope ltNew = (CoroutineScope) this.$lang;
        MarkerItem item = new MarkerItem();
        MarkerFactory onUseCheckPost = this.$builder;
        onUseCheckPost.add(item);
        BiasVertical biasVertical = new BiasVertical(28);
        onUseCheckPost.update(biasVertical);
        onUseCheckPost.add(new MarkerItem());
        // The callback coroutine is built with a null continuation and is started in the received
        // scope, after both markers and the bias update are in place.
        ScreenCoroutineUtils.launch(ltNew, null, 0, new TaxiInvokeCallbackCoroutine(this.$onLanguageChange, null), 3);
        return Unit.INSTANCE;
    }
}
