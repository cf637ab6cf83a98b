// Stands in for Play services' Objects helper (obfuscated): null-safe equality.
package M6;

import java.util.Objects;

public final class m5_2 {
	private m5_2() {
	}

	public static boolean b(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
