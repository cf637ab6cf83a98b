package app.rental.home;

import Ze.EventFlowCollector;

/**
 * On resume, stores the incoming value in result and calls flow.emit with a null value and itself.
 */
public final class MapEmitContinuation extends wd.c_2 {
    public Object result;
    public int label;
    public final EventFlowCollector flow;

    public MapEmitContinuation(EventFlowCollector eventFlowCollector, ud.f_2 continuation) {
        super(continuation);
        this.flow = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label stay intact for emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
