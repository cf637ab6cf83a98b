// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name wd.i_2.
package wd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements ud.f_2<Object> {

    public i_2(int arity, ud.f_2 completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    /** Subclasses of arity 1 override this; the real machinery reaches it through create(Continuation). */
    public ud.f_2<Object> create(ud.f_2<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Subclasses of arity 2 override this; the real machinery reaches it through create(Object, Continuation). */
    public ud.f_2<Object> create(Object value, ud.f_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(ud.f_2.of((Continuation<Object>) completion));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, ud.f_2.of((Continuation<Object>) completion));
    }
}
