// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name wd.i_2.
package wd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends SuspendLambda implements ud.f_2<Object> {

    public i_2(int arity, ud.f_2 completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    /** Subclasses of arity 1 override this; the real machinery reaches it through create(Continuation). */
    public ud.f_2 create(ud.f_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** Subclasses of arity 2 override this; the real machinery reaches it through create(Object, Continuation). */
    public ud.f_2 create(Object value, ud.f_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Continuation completion) {
        return create(ud.f_2.of(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(receiver(value), ud.f_2.of(completion));
    }

    /** A scope the real machinery passes as receiver, seen under the stand-in scope names. */
    static Object receiver(Object value) {
        return value instanceof CoroutineScope ? Od.E_2.of((CoroutineScope) value) : value;
    }
}
