/*
 * Shared q6.b_2 instance whose equality and hash ignore instance state.
 */
package signin;

import M6.m5_2;

import java.util.Arrays;

/**
 * Options singleton with no values set, so every instance equals every other.
 */
public final class EmptyOptions implements q6.b_2 {

	public static final EmptyOptions INSTANCE = new EmptyOptions();

	@Override
	public final boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmptyOptions)) {
			return false;
		}
		
		// After the type check, the result depends only on m5_2.b(null, null), so it is the same
		// for every pair of instances.
		return (
			m5_2.b(null, null) &&
			m5_2.b(null, null) &&
			m5_2.b(null, null) &&
			m5_2.b(null, null) &&
			m5_2.b(null, null)
		);
	}

	@Override
	public final int hashCode() {
		
		// Hashes a fixed nine-element array, so every instance returns the same value.
		return Arrays.hashCode(new Object[]{
			Boolean.FALSE,
			Boolean.FALSE,
			null,
			Boolean.FALSE,
			Boolean.FALSE,
			null,
			null,
			null,
			null
		});
	}
}
