/*
 * Passes the callback a Boolean: the negation of testing the rental state's mode against "RIDE".
 * The Od.E_2 argument is cast but not kept, and qd.x_2.a is returned.
 */
package app.rental.home;

public final class EmitNotRideCoroutine extends wd.i_2 implements Dd.e_2 {
    public final Dd.c_2 callback;
    public final RentalState state;

    public EmitNotRideCoroutine(Dd.c_2 callback, RentalState rentalState, ud.f_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.state = rentalState;
    }

    @Override
    public final ud.f_2 create(Object obj, ud.f_2 continuation) {
        return new EmitNotRideCoroutine(this.callback, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitNotRideCoroutine) create((Od.E_2) obj, (ud.f_2) obj2)).invokeSuspend(qd.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C7.b_2.H(obj);
        // state must be an ActiveRentalState here, or the cast throws ClassCastException before
        // the callback runs.
        this.callback.invoke(Boolean.valueOf(!C7.b_2.m(((ActiveRentalState) this.state).mode, "RIDE")));
        return qd.x_2.a;
    }
}
