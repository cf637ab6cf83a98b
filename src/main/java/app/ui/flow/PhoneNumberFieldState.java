/*
 * Editable state of one text field described by a FieldSpec, exposed as observable states. Input
 * goes from r through spec.fromRaw into l, which stores the filtered text and recomputes
 * fieldState with spec.stateFor. The other states are derived from text, fieldState and focused,
 * and focus arrives through i. A non-null prefill is applied through r as the last step of
 * construction.
 */
package app.ui.flow;

import Wb.I1_2;
import Wb.J1_2;
import Wb.L_2;
import Wb.O1_2;
import Wb.P1_2;
import Wb.Y_2;
import Wb.Z0_2;
import Wb.f0_2;
import Wb.i0_2;
import Wb.n1_2;
import Wb.p1_2;
import Wb.z1_2;

import java.util.Set;

public final class PhoneNumberFieldState implements I1_2, p1_2 {
	
	public final FieldSpec spec;
	public final boolean visible;
	public final String initialValue;
	public final Rd.c1_2 readOnlyState;
	public final int inputType;
	public final int inputFlags;
	public final B1.N_2 transformation;
	public final Rd.e1_2 label;
	public final U0.i_2 autofillType;
	public final Rd.e1_2 placeholder;
	public final Rd.e1_2 text;
	public final Rd.e1_2 textFlow;
	public final Rd.e1_2 contentDescription;
	public final Rd.e1_2 fieldState;
	public final Rd.e1_2 fieldStateFlow;
	public final Rd.c1_2 mutableState;
	public final Rd.e1_2 focused;
	public final Rd.F0_2 stateWithFocus;
	public final z1_2 mappedStateWithFocus;
	public final z1_2 mappedState;
	public final Rd.F0_2 combinedState;
	
	
	public PhoneNumberFieldState(
		FieldSpec field,
		boolean visible,
		String prefill
	) {
		this.spec = field;
		this.visible = visible;
		this.initialValue = prefill;
		this.readOnlyState = field.getReadOnlyState();
		this.inputType = field.getInputType();
		this.inputFlags = field.getInputFlags();
		B1.N_2 transformation = field.getTransformation();
		// When the spec gives no transformation, e() returns B1.v_2.b instead.
		this.transformation = transformation == null? B1.v_2.b : transformation;
		this.label = Rd.f1_2.a(field.getLabel());
		// The spec's runtime class is tested in the order L_2, Z0_2, Y_2, i0_2, and the first
		// match wins. Any other spec leaves autofillType null.
		this.autofillType =
			(field instanceof L_2)
			? U0.i_2.CreditCardExpirationDate
			: field instanceof Z0_2
			? U0.i_2.PostalCode
			: field instanceof Y_2
			? U0.i_2.EmailAddress
			: field instanceof i0_2
			? U0.i_2.PersonFullName
			: null;
		this.placeholder = Rd.f1_2.a(field.getPlaceholder());
		// text starts empty, not at the prefill. The prefill is applied only at the end of the
		// constructor.
		this.text = Rd.f1_2.a("");
		this.textFlow = this.text;
		
		z1_2 mappedText = new z1_2(this.textFlow, this, 0);
		// contentDescription, textFlow and text are one state object, so k() and
		// getContentDescription() both report the current filtered text.
		this.contentDescription = this.textFlow;
		this.fieldState = Rd.f1_2.a(P1_2.c);
		this.fieldStateFlow = this.fieldState;
		this.mutableState = field.getMutableState();
		this.focused = Rd.f1_2.a(Boolean.FALSE);
		
		// Combines fieldState with focus through jb.o_2 variant 13. n() returns it, and
		// mappedStateWithFocus, which c() returns, wraps it.
		this.stateWithFocus = new Rd.F0_2(
			this.fieldStateFlow,
			this.focused,
			new jb.o_2(13, null)
		);
		this.mappedStateWithFocus = new z1_2(this.stateWithFocus, this, 1);
		this.mappedState = new z1_2(this.fieldStateFlow, this, 2);
		// Joins the mapped field state with the mapped text through jb.o_2 variant 12. m() returns
		// it.
		this.combinedState = new Rd.F0_2(
			this.mappedState,
			mappedText,
			new jb.o_2(12, null)
		);
		
		// Must come after spec, text and fieldState are assigned, because l reads all three. A
		// null prefill leaves text empty and fieldState at P1_2.c.
		if (prefill != null) {
			r(prefill);
		}
	}
	
	public PhoneNumberFieldState(
		FieldSpec field,
		boolean visible,
		String initialValue,
		int defaults
	) {
		// Bit 2 of defaults forces visible to false, and bit 4 drops the initial value. For
		// example, defaults 6 gives an invisible field with no prefill.
		this(
			field,
			(defaults & 2) != 0? false : visible,
			(defaults & 4) != 0? null : initialValue
		);
	}
	
	
	@Override
	public final Rd.i_2 a() {
		return this.label;
	}
	
	@Override
	public final Rd.i_2 b() {
		return this.mutableState;
	}
	
	@Override
	public final Rd.i_2 c() {
		return this.mappedStateWithFocus;
	}
	
	@Override
	public final Rd.i_2 d() {
		return this.readOnlyState;
	}
	
	@Override
	public final B1.N_2 e() {
		return this.transformation;
	}
	
	@Override
	public final Rd.i_2 f() {
		return this.placeholder;
	}
	
	@Override
	public final int g() {
		return this.inputType;
	}
	
	@Override
	public final Rd.i_2 getContentDescription() {
		return this.contentDescription;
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
    	M6.y0_2.d(
        	this,
        	enabled,
        	param,
        	spacing,
        	missing,
        	identifier,
        	selectedItemId,
        	modal,
        	composer,
        	flags
        );
	}
	
	@Override
	public final void i(boolean value) {
		var bool = Boolean.valueOf(value);
    	focused.k(bool);
	}
	
	@Override
	public final int j() {
		return this.inputFlags;
	}
	
	@Override
	public final Rd.i_2 k() {
		return this.textFlow;
	}
	
	/**
	 * Filters the input into the text state and recomputes the field state.
	 *
	 * @return the new field state if it changed, otherwise null
	 */
	@Override
	public final O1_2 l(String value) {
		Rd.e1_2 state = this.fieldState;
		var previous = (O1_2)state.getValue();
		// The spec filters the input before it is stored, so text holds only filtered input.
		// stateFor then reads back that stored text.
		var filtered = this.spec.filter(value);
		var str = this.text;
		str.k(filtered);
		
		state.k(this.spec.stateFor((String)str.getValue()));
		
		// A null return means C7.b_2.m accepted the recomputed state against the value read before
		// the update.
		if (C7.b_2.m(state.getValue(), previous)) {
			return null;
		}
		return (O1_2)state.getValue();
	}
	
	@Override
	public final Rd.i_2 m() {
		return this.combinedState;
	}
	
	@Override
	public final Rd.i_2 n() {
		return this.stateWithFocus;
	}
	
	@Override
	public final void o(J1_2 handler) {
	}
	
	@Override
	public final Rd.i_2 p() {
		return this.fieldStateFlow;
	}
	
	@Override
	public final U0.i_2 q() {
		return this.autofillType;
	}
	
	@Override
	public final void r(String rawInput) {
		// Raw input passes through spec.fromRaw and then through the filter in l. The changed
		// state that l returns is dropped here.
		l(this.spec.fromRaw(rawInput));
	}
	
	@Override
	public final String s() {
		return this.initialValue;
	}
	
	@Override
	public final Rd.i_2 t() {
		return this.mappedState;
	}
	
	@Override
	public final boolean u() {
		return this.visible;
	}
}
