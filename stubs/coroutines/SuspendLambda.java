// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name
// coroutines.SuspendLambda: the same class as wd.i_2, with create taking continuations.Continuation.
package coroutines;

import continuations.Continuation;

public abstract class SuspendLambda extends wd.i_2 {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, ud.f_2.of(completion));
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Final bridges to the continuations.Continuation overloads; Kotlin's SuspendLambda has only
     * create taking kotlin.coroutines.Continuation.
     */
    @Override
    public final ud.f_2 create(ud.f_2 completion) {
        return (ud.f_2) create((Continuation) completion);
    }

    @Override
    public final ud.f_2 create(Object value, ud.f_2 completion) {
        return (ud.f_2) create(value, (Continuation) completion);
    }
}
