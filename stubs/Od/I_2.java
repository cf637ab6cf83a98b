// Stands in for kotlinx.coroutines.Deferred under its obfuscated name Od.I_2 (g is getCompleted, u
// await). A Deferred written against the obfuscated names answers those; the real members go through
// them, so the real coroutine machinery can join, await and select on it.
package Od;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

public interface I_2 extends Deferred<Object>, k0_2 {

    Object g();

    Object u(ud.f_2 continuation);

    @Override
    boolean a();

    @Override
    CancellationException A();

    @Override
    boolean p0();

    @Override
    boolean d();

    @Override
    void c(CancellationException cause);

    @Override
    Object h(ud.f_2 continuation);

    @Override
    Q_2 t0(Dd.c_2 handler);

    @Override
    Q_2 Z(boolean onCancelling, boolean invokeImmediately, Dd.c_2 handler);

    @Override
    o_2 Q(u0_2 child);

    @Override
    default boolean isActive() {
        return a();
    }

    @Override
    default boolean isCompleted() {
        return p0();
    }

    @Override
    default boolean isCancelled() {
        return d();
    }

    @Override
    default CancellationException getCancellationException() {
        return A();
    }

    @Override
    default void cancel(CancellationException cause) {
        c(cause);
    }

    @Override
    default Object getCompleted() {
        return g();
    }

    /** The exception it completed with, null when it completed normally; throws while it runs. */
    @Override
    default Throwable getCompletionExceptionOrNull() {
        if (!p0()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        return d() ? A() : null;
    }

    @Override
    default Object join(Continuation<? super Unit> continuation) {
        return h(ud.f_2.of(continuation));
    }

    @Override
    default Object await(Continuation<? super Object> continuation) {
        return u(ud.f_2.of(continuation));
    }

    @Override
    default DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return t0(cause -> handler.invoke((Throwable) cause));
    }

    @Override
    default DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler) {
        return Z(onCancelling, invokeImmediately, cause -> handler.invoke((Throwable) cause));
    }

    @Override
    default ChildHandle attachChild(ChildJob child) {
        return Q(u0_2.of(child));
    }

    /** Selected once this completes: a real job completed from this one's completion handler. */
    @Override
    default SelectClause0 getOnJoin() {
        CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred((Job) null);
        t0(cause -> done.complete(Unit.INSTANCE));
        return done.getOnJoin();
    }

    /** Selected with this one's value (or failure) once it completes. */
    @Override
    default SelectClause1<Object> getOnAwait() {
        CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred((Job) null);
        t0(cause -> cause == null ? done.complete(g()) : done.completeExceptionally((Throwable) cause));
        return done.getOnAwait();
    }

    /** Job + Job: the right-hand job replaces the left one, as for any context element. */
    @Override
    default Job plus(Job other) {
        return other;
    }
}
