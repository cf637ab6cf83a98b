/*
 * Holds one static P0.b_2, built once at class load from E_2.m.
 */
package app.ui.flow;

import Wb.E_2;

public abstract class PhoneFieldFactory {

	public static final P0.b_2 composable;

	static {
		composable = new P0.b_2(
			E_2.m,
			false,
			1685012640
		);
	}
}
