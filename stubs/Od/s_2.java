// Stands in for kotlinx.coroutines.JobSupport (the job class every coroutine and Job() builds on) under
// its obfuscated name Od.s_2: a job that forwards to a real kotlinx job, so the real machinery runs it.
// T is initParentJob, K getCompleted.
package Od;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.selects.SelectClause0;

public class s_2 implements r_2, u0_2 {
    /** The real job; a job made here is a CompletableDeferred, so it can carry a value. */
    public Job target;

    /** A new job of its own; every caller makes it active (kotlinx's lazy "new" state is not kept). */
    public s_2(boolean active) {
        if (!active) {
            throw new IllegalArgumentException("only active jobs are made here");
        }
        this.target = CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** A view of a real job. */
    public s_2(Job target) {
        this.target = target;
    }

    /** initParentJob: links this new job under its parent (none when null); called right after construction. */
    public void T(Job parent) {
        if (parent != null) {
            this.target = CompletableDeferredKt.CompletableDeferred(parent);
        }
    }

    /** getCompleted: the value this job finished with; throws while it runs or when it failed. */
    public Object K() {
        if (target instanceof Deferred) {
            return ((Deferred<?>) target).getCompleted();
        }
        if (!target.isCompleted()) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (target.isCancelled()) {
            throw target.getCancellationException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public k0_2 getParent() {
        return k0_2.of(target.getParent());
    }

    @Override
    public Ld.l_2<Job> getChildren() {
        return Ld.l_2.of(target.getChildren());
    }

    @Override
    public boolean isActive() {
        return target.isActive();
    }

    @Override
    public boolean isCompleted() {
        return target.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return target.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return target.getCancellationException();
    }

    @Override
    public boolean start() {
        return target.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        target.cancel(cause);
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return target.attachChild(child);
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        return target.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return target.getOnJoin();
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return target.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler) {
        return target.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    /** Job + Job: the right-hand job replaces the left one, as for any context element. */
    @Override
    public Job plus(Job other) {
        return other;
    }

    @Override
    public void parentCancelled(ParentJob parentJob) {
        ((ChildJob) target).parentCancelled(parentJob);
    }

    @Override
    public CancellationException getChildJobCancellationCause() {
        return ((ParentJob) target).getChildJobCancellationCause();
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return target.getKey();
    }

    @Override
    public ud.i_2 get(ud.j_2<?> key) {
        return C7.b_2.r(this, key);
    }

    @Override
    public ud.k_2 plus(ud.k_2 context) {
        return N6.l_2.z(this, context);
    }

    @Override
    public ud.k_2 minusKey(ud.j_2<?> key) {
        return C7.b_2.t(this, key);
    }

    @Override
    public Object fold(Object initial, Dd.e_2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
