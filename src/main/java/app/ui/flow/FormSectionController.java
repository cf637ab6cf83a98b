/*
 * Controller that pairs an identifier with a section. b() builds an N8.A_2 over the section's
 * state field c, and c() returns a new state from Rd.f1_2.a on each call.
 */
package app.ui.flow;

import Wb.c0_2;
import Wb.f0_2;
import Wb.z_2;

public final class FormSectionController implements c0_2 {

	public final f0_2 identifier;
	public final z_2 section;

	public FormSectionController(f0_2 identifier, z_2 section) {
		this.identifier = identifier;
		this.section = section;
	}

	@Override
	public final f0_2 a() {
		return this.identifier;
	}

	@Override
	public final Rd.i_2 b() {
		Rd.e1_2 sectionState = this.section.c;
		return new N8.A_2(12, sectionState, this);
	}

	@Override
	public final Rd.i_2 c() {
		return Rd.f1_2.a(rd.u_2.a);
	}
}
