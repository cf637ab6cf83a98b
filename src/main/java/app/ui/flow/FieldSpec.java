/*
 * Describes a text field to PhoneNumberFieldState. That class reads the label, states,
 * transformation, placeholder and input settings once when it is built, then calls fromRaw, filter
 * and stateFor on each input.
 */
package app.ui.flow;

import Wb.O1_2;

public interface FieldSpec {

	public abstract Integer getLabel();

	public abstract Rd.e1_2 getMutableState();

	public abstract String fromRaw(String raw);

	public abstract Rd.c1_2 getReadOnlyState();

	public abstract B1.N_2 getTransformation();

	public abstract String getPlaceholder();

	public abstract int getInputType();

	public abstract String toRaw(String value);

	public abstract int getInputFlags();

	public abstract String filter(String raw);

	public abstract O1_2 stateFor(String value);
}
