/*
 * Holds one static P0.b_2, built once at class load from E_2.n.
 */
package app.ui.flow;

import Wb.E_2;

public abstract class PhoneFieldFactory2 {

	public static final P0.b_2 composable;

	static {
		E_2 n = E_2.n;
		composable = new P0.b_2(n, false, 549433638);
	}
}
