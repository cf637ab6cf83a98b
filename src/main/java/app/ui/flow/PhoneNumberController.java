/*
 * Phone number input controller. rawValue holds the stored number, a formatter state is derived
 * from the selected index of countryController, and r runs input through the current formatter
 * before storing it. t(), m() and c() return states combined from rawValue, and c() also includes
 * focus. Order of construction matters: rawValue and countryController must exist before the
 * formatter state and the combined states that read them.
 */
package app.ui.flow;

import M6.U6_2;
import M6.o4_2;
import M6.p4_2;

import Wb.I_2;
import Wb.J_2;
import Wb.Q0_2;
import Wb.S_2;
import Wb.f0_2;
import Wb.g0_2;
import Wb.m1_2;
import Wb.n1_2;
import Wb.w0_2;
import Wb.z0_2;

import java.util.Set;

public final class PhoneNumberController implements g0_2, m1_2 {
	
	public final String initialValue;
	public final boolean includeAll;
	public final boolean isRequired;
	public final Rd.m_2 label;
	public final Rd.e1_2 rawValue;
	public final Rd.e1_2 rawValueFlow;
	public final Rd.e1_2 focusState;
	public final J_2 countryConfig;
	public final S_2 countryController;
	public final Rd.L0_2 formatterState;
	public final Rd.F0_2 formattedNumber;
	public final Rd.F0_2 completeState;
	public final N8.A_2 combinedState;
	public final xb.k_2 firstFormatterFlow;
	public final xb.k_2 secondFormatterFlow;
	
	
	/**
	 * Bits of {@code defaults} select default values: 2 drops the prefill,
	 * 8 and 16 clear the flags, 32 replaces the context.
	 */
	public PhoneNumberController(
		String initialValue,
		String prefill,
		boolean includeAll,
		boolean isRequired,
		ud.k_2 context,
		int defaults
	) {
		var defaultSet = rd.w_2.a;
		ud.k_2 actualContext = (defaults & 0x20) != 0? Od.O_2.a : context;
		String actualPrefill = (defaults & 2) != 0? null : prefill;
		boolean actualIncludeAll = (defaults & 8) != 0? false : includeAll;
		boolean actualIsRequired = (defaults & 0x10) != 0? false : isRequired;
		
		this.initialValue = initialValue;
		this.includeAll = actualIncludeAll;
		this.isRequired = actualIsRequired;
		this.label = o4_2.L(2132018055);
		
		this.rawValue = Rd.f1_2.a(initialValue);
		// rawValueFlow is the same object as rawValue, so a write made in r reaches every state
		// built on either name.
		this.rawValueFlow = this.rawValue;
		this.focusState = Rd.f1_2.a(Boolean.FALSE);
		
		this.countryConfig = new J_2(
			defaultSet,
			true,
			I_2.p,
			I_2.q,
			10
		);
		this.countryController = new S_2(this.countryConfig, actualPrefill);
		
		Rd.e1_2 selectedIndex = this.countryController.e;
		var z0_ = new z0_2(
			selectedIndex,
			this,
			0
		);
		Td.g_2 scope = p4_2.d(actualContext);
		Rd.W0_2 started = Rd.U0_2.a;
		Jd.c_2 formatDefault = Q0_2.a;
		// The starting value comes from the countryConfig.f entry at the index that is selected
		// while the constructor runs, passed through c9.a_2.M. It runs in a scope made from
		// actualContext, so bit 0x20 of defaults decides that scope.
		this.formatterState =
			o4_2
			.b0(
				z0_,
				scope,
				started,
				c9.a_2
				.M(
					((ma.c_2)this.countryConfig.f.get(
						((Number)selectedIndex
							.getValue())
							.intValue())
					).a
					.a
				)
			);
		
		var z0_1 =
			new z0_2(
				selectedIndex,
				this,
				1
			);
		new S3.m_2(24, null);
		var p0_ =
			new S3.p0_2(
				this,
				null,
				5
			);
		this.formattedNumber = new Rd.F0_2(
			this.rawValueFlow,
			z0_1,
			p0_
		);
		this.completeState = new Rd.F0_2(
			this.rawValueFlow,
			this.formattedNumber,
			new jb.o_2(
				11,
				null
			)
		);
		// Joins rawValue, formattedNumber and focusState through a w0_2. This is the state that
		// c() returns.
		this.combinedState = o4_2.v(
			this.rawValueFlow,
			this.formattedNumber,
			this.focusState,
			new w0_2(
				4,
				null
			)
		);
		this.firstFormatterFlow = new xb.k_2(
			this.formatterState,
			22
		);
		this.secondFormatterFlow = new xb.k_2(
			this.formatterState,
			23
		);
	}
	
	
	@Override
	public final Rd.i_2 c() {
		return this.combinedState;
	}
	
	@Override
	public final void h(
		boolean enabled,
		n1_2 param,
		T0.o_2 spacing,
		Set missing,
		f0_2 identifier,
		int selectedItemId,
		int modal,
		H0.m_2 composer,
		int flags
	) {
		var composerImpl = (H0.q_2)composer;
		composerImpl.b0(-1468906333);
		// The ninth argument is 6 when C7.b_2.m rejects identifier against param.a(), and 7 when
		// it accepts it. flags keeps only bits 2, 4 and 8 and then has 64 set, so flags 15 become
		// 14 | 64 = 78.
		U6_2.k(
			enabled,
			this,
			null,
			null,
			false,
			false,
			null,
			null,
			!C7.b_2.m(identifier, param.a())
			? 6
			: 7,
			composerImpl,
			flags & 14 | 64,
			252
		);
		
		// When the composer returns a restart scope, its d field receives an eb.J_2 that holds
		// this and every argument, tagged 7.
		H0.w0_2 restartScope = composerImpl.x();
		if (restartScope != null) {
			restartScope.d = new eb.J_2(
				this,
				enabled,
				param,
				spacing,
				missing,
				identifier,
				selectedItemId,
				modal,
				flags,
				7
			);
		}
	}
	
	@Override
	public final Rd.i_2 m() {
		return this.completeState;
	}
	
	@Override
	public final void r(String input) {
		// Reads the formatter when r is called, not at construction, so input is formatted by
		// whichever formatter value is current then. The cast requires that value to be a Q0_2.
		var formatter =
			(Q0_2)this.formatterState
			.a
			.getValue();
		var formatInput =
			formatter.f(input);
		this.rawValue.k(formatInput);
	}
	
	@Override
	public final Rd.i_2 t() {
		return this.formattedNumber;
	}
}
