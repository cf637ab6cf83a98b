/*
 * Continuation frame for owner.c. It stores the resumed result, sets the sign bit of label, and
 * calls c with null arguments and itself. Any value other than COROUTINE_SUSPENDED is wrapped in
 * qd.j_2.
 */
package coroutines;

import Wa.g_2;

import qd.j_2;

public final class StepFiveContinuation extends wd.c_2 {
	
	public final g_2 owner;
	public Object result;
	public int label;
	
	
	public StepFiveContinuation(
		g_2 owner,
		ud.f_2 completion
	) {
		super(completion);
		this.owner = owner;
	}
	
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		var object = this.owner.c(null, null, null, null, null, this);
		
		return (object == vd.a_2.COROUTINE_SUSPENDED)
			? object
			: new j_2(object);
	}
}
