/*
 * Two-argument suspend body that, run with a scope, calls t0 with a Ja.H_2 built from source and
 * then returns qd.x_2.a. create copies source into a new instance and stores its first argument as
 * scope.
 */
package app.ui.flow;

public final class ObserveFieldContinuation extends wd.i_2 implements Dd.e_2 {
	
	public Object scope;
	
	public final X0.o_2 source;
	
	public ObserveFieldContinuation(X0.o_2 source, ud.f_2 continuation) {
		super(2, continuation);
		this.source = source;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		C7.b_2.H(result);
		
		O7.S_2.N0(((Od.E_2)this.scope).Y()).t0(new Ja.H_2(this.source, 1));
		return qd.x_2.a;
	}
	
	@Override
	public final ud.f_2 create(Object value, ud.f_2 completion) {
		var temp = new ObserveFieldContinuation(this.source, completion);
		temp.scope = value;
		return temp;
	}
	
	@Override
	public final Object invoke(
		Object p1,
		Object p2
	) {
		// Each call builds a fresh instance, so invocations share no scope. The return of
		// invokeSuspend is dropped, and qd.x_2.a is returned instead.
		var continuation = (ObserveFieldContinuation)create((Od.E_2)p1, (ud.f_2)p2);
		var unit = qd.x_2.a;
		continuation.invokeSuspend(unit);
		return unit;
	}
	
}
