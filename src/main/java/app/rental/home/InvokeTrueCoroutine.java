/*
 * Passes Boolean.TRUE to the stored callback whenever it runs. The Od.E_2 argument given to invoke
 * is cast but not kept, because create builds each instance from the callback and continuation
 * alone.
 */
package app.rental.home;

public final class InvokeTrueCoroutine extends wd.i_2 implements Dd.e_2 {
    public final Dd.c_2 callback;

    public InvokeTrueCoroutine(Dd.c_2 callback, ud.f_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        return new InvokeTrueCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeTrueCoroutine) create((Od.E_2) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        this.callback.invoke(Boolean.TRUE);
        return qd.x_2.a;
    }
}
