/*
 * Implements I_2 by forwarding to a wrapped job. Most members call the method of the same name on
 * job cast to u0_2, so the job passed in must also be a u0_2 or each such call throws
 * ClassCastException. The stored scope is used only by u, which waits on o4_2.F(scope) instead of
 * on the job. The context members fold, plus, minusKey and get pass the job, not this wrapper, to
 * their helpers, while getKey returns the fixed key j0_2.a.
 */
package coroutines2;

import Dd.c_2;
import Dd.e_2;

import Ld.l_2;

import M6.o4_2;

import Od.I_2;
import Od.Q_2;
import Od.j0_2;
import Od.k0_2;
import Od.o_2;
import Od.r_2;
import Od.s_2;
import Od.u0_2;

import Rd.e1_2;
import Rd.i_2;

import java.util.concurrent.CancellationException;

import ud.f_2;
import ud.j_2;
import ud.k_2;

public final class JobDelegate implements I_2 {
    public final i_2 scope;
    /**
     * Declared as r_2, but the constructor stores an s_2 here and every use casts it to u0_2 or
     * s_2.
     */
    public final r_2 job;

    public JobDelegate(s_2 job, e1_2 scope) {
        this.scope = scope;
        this.job = job;
    }

    @Override
    public k0_2 getParent() {return ((u0_2) job).getParent();}

    @Override
    public l_2 getChildren() {
        return ((u0_2) job).getChildren();
    }

    @Override
    public Q_2 t0(c_2 handler) {
        return ((u0_2) job).Z(false, true, handler);

    }

    @Override
    public boolean start() {
        return ((u0_2) job).start();
    }

    @Override
    public Object h(f_2 continuation) {
        return ((u0_2) job).h(continuation);
    }

    @Override
    public boolean p0() {
        return ((u0_2) job).p0();
    }

    @Override
    public boolean a() {
        return ((u0_2) job).a();
    }

    @Override
    public boolean d() {
        return ((u0_2) job).d();
    }

    @Override
    public void c(CancellationException cause) {
        ((u0_2) job).c(cause);
    }

    @Override
    public CancellationException A() {
        return ((u0_2) job).A();
    }

    @Override
    public Q_2 Z(boolean onCancelling, boolean invokeImmediately, c_2 handler) {
        return ((u0_2) job).Z(onCancelling, invokeImmediately, handler);
    }

    @Override
    public o_2 Q(u0_2 child) {
        return ((u0_2) job).Q(child);
    }

    @Override
    public Object fold(Object initial, e_2 operation) {
        return operation.invoke(initial, (u0_2) job);
    }

    @Override
    public j_2 getKey() {
        return j0_2.a;
    }

    @Override
    public k_2 plus(k_2 context) {
        return N6.l_2.z((u0_2) job, context);
    }

    @Override
    public k_2 minusKey(j_2 key) {
        return C7.b_2.t((u0_2) job, key);    }

    @Override
    public ud.i_2 get(j_2 key) {
        return C7.b_2.r((u0_2) job, key);
    }

    @Override
    public Object g() {
        return ((s_2) job).K();
    }

    // Awaits the backing flow rather than the job itself
    @Override
    public Object u(f_2 continuation) {
        return o4_2.H(o4_2.F(this.scope), continuation);
    }
}
