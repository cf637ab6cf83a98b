/*
 * Continuation frame for a suspending emit on y0_2. It stores the resumed result, sets the sign
 * bit of label, and calls owner.emit again with itself.
 */
package app.ui.flow;

import Wb.y0_2;

public final class EmitContinuationA0 extends wd.c_2 {

	public int label;

	public Object result;

	public final y0_2 owner;

	public EmitContinuationA0(
		y0_2 owner,
		ud.f_2 completion
	) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result =  result;
		this.label |= Integer.MIN_VALUE;
			
		return this.owner.emit(null, this);
	}
}
