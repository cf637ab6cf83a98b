// Stands in for kotlinx.coroutines.Job under its obfuscated name Od.k0_2. The obfuscated members
// answer through the real ones: a isActive, A getCancellationException, p0 isCompleted, d isCancelled,
// c cancel, h join, t0 invokeOnCompletion(handler), Z invokeOnCompletion(onCancelling,
// invokeImmediately, handler), Q attachChild.
package Od;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public interface k0_2 extends Job, ud.i_2 {

    @Override
    k0_2 getParent();

    @Override
    Ld.l_2<Job> getChildren();

    default boolean a() {
        return isActive();
    }

    default CancellationException A() {
        return getCancellationException();
    }

    default boolean p0() {
        return isCompleted();
    }

    default boolean d() {
        return isCancelled();
    }

    default void c(CancellationException cause) {
        cancel(cause);
    }

    default Object h(ud.f_2 continuation) {
        return join(continuation);
    }

    default Q_2 t0(Dd.c_2 handler) {
        return Z(false, true, handler);
    }

    default Q_2 Z(boolean onCancelling, boolean invokeImmediately, Dd.c_2 handler) {
        return Q_2.of(invokeOnCompletion(onCancelling, invokeImmediately, cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        }));
    }

    default o_2 Q(u0_2 child) {
        return o_2.of(attachChild(child));
    }

    /** The same job seen as k0_2: itself when it already is one, else a forwarding s_2. */
    static k0_2 of(Job job) {
        return job == null || job instanceof k0_2 ? (k0_2) job : new s_2(job);
    }
}
