// Stands in for Kotlin's Intrinsics.checkNotNullParameter under the invented name checks.Checks.
package checks;

public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException for a null argument. */
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }
}
