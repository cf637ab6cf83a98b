// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name
// suspending.SuspendBlock: the same class as wd.i_2, with create taking continuations.ContinuationHandle.
package suspending;

import continuations.ContinuationHandle;

public abstract class SuspendBlock extends wd.i_2 {

    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, ud.f_2.of(completion));
    }

    public ContinuationHandle create(ContinuationHandle completion) {
        throw new UnsupportedOperationException("create(ContinuationHandle) has not been overridden");
    }

    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Unlike Kotlin's own create, which subclasses override, these two are final; subclasses
     * override the ContinuationHandle forms instead.
     */
    @Override
    public final ud.f_2 create(ud.f_2 completion) {
        return (ud.f_2) create((ContinuationHandle) completion);
    }

    @Override
    public final ud.f_2 create(Object value, ud.f_2 completion) {
        return (ud.f_2) create(value, (ContinuationHandle) completion);
    }
}
