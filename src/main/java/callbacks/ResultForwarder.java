/*
 * Passes callback events on through o: a(i) sends the boxed integer and b() sends qd.x_2.a. Both
 * calls cast the sink to v_2, so any other sink type throws ClassCastException.
 */
package callbacks;

import Qd.v_2;
import Qd.w_2;

import qd.x_2;

/**
 * Forwards callback events into the given sink.
 */
public final class ResultForwarder implements S6.b_2, S6.c_2 {
	
	public final w_2 resultSink;
	
	
	public ResultForwarder(w_2 resultSink) {
		this.resultSink = resultSink;
	}
	
	
	@Override
	public final void a(int i) {
		var integer = Integer.valueOf(i);
		((v_2)this.resultSink).o(integer);
	}
	
	@Override
	public final void b() {
		var unit = x_2.a;
		((v_2)this.resultSink).o(unit);
	}
}
