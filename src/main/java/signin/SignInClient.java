/*
 * Client contract that adds start, reset, update and attach calls to q6.c_2.
 */
package signin;

import X6.d_2;

import s6.i_2;

public interface SignInClient extends q6.c_2 {

	public abstract void start();

	public abstract void reset();

	public abstract void update(i_2 accessor, boolean flag);

	public abstract void attach(d_2 callbacks);
}
