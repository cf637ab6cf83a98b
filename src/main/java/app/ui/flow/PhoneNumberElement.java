/*
 * Form element that pairs an identifier with a PhoneNumberController. It passes the identifier to
 * the s1_2 base and returns the controller from g(). Equality and hashing both depend on the two
 * fields.
 */
package app.ui.flow;

import Wb.f0_2;
import Wb.g0_2;
import Wb.s1_2;

public final class PhoneNumberElement extends s1_2 {

	public final f0_2 identifier;
	public final PhoneNumberController controller;

	public PhoneNumberElement(f0_2 identifier, PhoneNumberController controller) {
		super(identifier);
		this.identifier = identifier;
		this.controller = controller;
	}

	@Override
	public final f0_2 a() {
		return this.identifier;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (!(obj instanceof PhoneNumberElement)) { return false; }
		
		final PhoneNumberElement other = (PhoneNumberElement)obj;
		
		f0_2 otherIdentifier = other.identifier;
		// Two elements are equal only when C7.b_2.m accepts both the identifier pair and the
		// controller pair.
		if (!C7.b_2.m(this.identifier, otherIdentifier)) { return false; }
		
		PhoneNumberController controller = this.controller;
		PhoneNumberController controller2 = other.controller;
		if (!C7.b_2.m(controller, controller2)) { return false; }
		
		return true;
	}

	@Override
	public final g0_2 g() {
		return this.controller;
	}

	@Override
	public final int hashCode() {
		// PhoneNumberController does not override hashCode, so the controller part is
		// identity-based. For example, controller hash 5 and identifier hash 2 give 5 + 2*31 = 67.
		return this.controller.hashCode() + (this.identifier.hashCode()*31);
	}

	@Override
	public final String toString() {
		return "PhoneNumberElement(identifier=" + this.identifier + ", controller=" + this.controller + ")";
	}
}
